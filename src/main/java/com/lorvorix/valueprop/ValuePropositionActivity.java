/*
 * Shows a pager of value-proposition pages with a tab indicator and a sign-in button, and reports
 * what is shown to analytics. onCreate attaches ValuePropAdapter, links the TabLayout to the
 * pager, logs a screen event and logs a "shown" event for the initial page. Each later page
 * selection logs a swipe event and another "shown" event built from the ValuePropositionEnum
 * constant at that position. View lookups go through findViewCached.
 */
package com.lorvorix.valueprop;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvorix.data.ValuePropositionEnum;
import com.google.android.material.tabs.TabLayout;
import com.ralvino.android.R;

import db.Analytics;

import adapters.ValuePropAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import signin.SignInClickListener;

public final class ValuePropositionActivity extends Activity {
   /**
    * Filled by findViewCached. Only non-null results are stored, so a missing id is searched again
    * on every call.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   /**
    * Index of the pager's initial page, used to describe it before any selection happens.
    */
   public static final int DEFAULT_INDEX = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      try {
         super.onCreate(savedInstanceState);
         // Must come before any findViewCached call, or lookups return null and the calls on the
         // results below fail.
         this.setContentView(R.layout.activity_value_proposition);
         ((ViewPager)this.findViewCached(R.id.value_prop_viewpager)).setAdapter(new ValuePropAdapter(this));
         ((ViewPager)this.findViewCached(R.id.value_prop_viewpager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
               try {
                  JSONObject swipeProperties = new JSONObject();
                  swipeProperties.put("position", position);
                  Analytics.track(ValuePropositionActivity.this.getBaseContext(), "Swiped value prop carousel", swipeProperties);
                  JSONObject shownProperties = new JSONObject();
                  // Reads the enum by pager position, so a position past the last constant throws,
                  // and the catch rethrows that error out of the listener.
                  shownProperties.put("title", ValuePropositionEnum.values()[position].getTitle()).put("subtitle", ValuePropositionEnum.values()[position].getSubtitle()).put("button text", ((TextView)ValuePropositionActivity.this.findViewCached(R.id.sign_in_button)).getText()).put("cause", "manual");
                  Analytics.track(ValuePropositionActivity.this, "Value proposition shown", shownProperties);
               } catch (Throwable thrown) {
                  // Rethrows JSONException and runtime errors unchanged, since onPageSelected
                  // cannot declare checked exceptions.
                  throw rethrow(thrown);
               }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
         });
         ((TabLayout)this.findViewCached(R.id.tab_layout)).setupWithViewPager((ViewPager)this.findViewCached(R.id.value_prop_viewpager));
         ((TextView)this.findViewCached(R.id.sign_in_button)).setOnClickListener(new SignInClickListener(this));
         Analytics.trackScreen(this, "Screen value proposition");
         JSONObject properties = new JSONObject();
         // The initial page is reported with cause "first". Each page selected later reports "manual".
         properties.put("title", ValuePropositionEnum.values()[DEFAULT_INDEX].getTitle()).put("subtitle", ValuePropositionEnum.values()[DEFAULT_INDEX].getSubtitle()).put("button text", ((TextView)this.findViewCached(R.id.sign_in_button)).getText()).put("cause", "first");
         Analytics.track(this, "Value proposition shown", properties);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onBackPressed() {
      // Back finishes this activity and the activities below it in the task with the same
      // affinity, instead of returning to an earlier screen.
      this.finishAffinity();
   }

   /**
    * Returns the cached view, or calls findViewById and caches a non-null result. A null result is
    * returned without being cached.
    */
   public View findViewCached(int viewId) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(viewId);
      if(view == null) {
         view = this.findViewById(viewId);
         if(view == null) {
            view = null;
         } else {
            cache.put(viewId, view);
         }
      }

      return view;
   }

   // Passes checked exceptions (e.g. from JSONObject.put) on without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
