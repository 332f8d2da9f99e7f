/*
 * A ViewPager whose swiping and key paging can be switched off. While pagingEnabled is false, the
 * key, intercept and touch handlers return false without calling ViewPager, so the pager neither
 * moves nor consumes the gesture.
 */
package com.lorvorix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

public final class NoSwipePager extends ViewPager {
   /**
    * Never set in the constructor, so it starts false and a new pager ignores swipes and keys
    * until setPagingEnabled(true) is called.
    */
   public boolean pagingEnabled;

   public NoSwipePager(Context context, AttributeSet attrs) {
      super(context, attrs);
      new LinkedHashMap();
   }

   @Override
   public boolean executeKeyEvent(KeyEvent event) {
      boolean handled;
      if(this.pagingEnabled) {
         handled = super.executeKeyEvent(event);
      } else {
         handled = false;
      }

      return handled;
   }

   public final boolean getPagingEnabled() {
      return this.pagingEnabled;
   }

   /**
    * Returning false here leaves touches to the child views, so page content still gets taps while
    * swiping is off.
    */
   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      boolean handled;
      if(this.pagingEnabled) {
         handled = super.onInterceptTouchEvent(event);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      boolean handled;
      if(this.pagingEnabled) {
         handled = super.onTouchEvent(event);
      } else {
         handled = false;
      }

      return handled;
   }

   public final void setPagingEnabled(boolean pagingEnabled) {
      this.pagingEnabled = pagingEnabled;
   }
}
