package common;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the older screens: an AppCompatActivity with a cached view lookup. A found view is kept
 * for the activity's lifetime; an id that finds nothing is searched again on the next call.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final Map<Integer, View> cachedViews = new HashMap<>();

    public View findCachedViewById(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cachedViews.put(id, view);
            }
        }
        return view;
    }

    public View findCachedView(int id) {
        return findCachedViewById(id);
    }

    public View findViewCache(int id) {
        return findCachedViewById(id);
    }

    /** Colours the status bar and the window background with the given colour resource. */
    public void applyScreenColor(int colorRes) {
        int color = ContextCompat.getColor(this, colorRes);
        getWindow().setStatusBarColor(color);
        getWindow().getDecorView().setBackgroundColor(color);
    }
}
