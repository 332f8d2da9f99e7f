/*
 * Wraps one scrollable child inside a ViewPager2 page and decides, for each gesture, whether the
 * child or the pager receives the touches. It finds the nearest ViewPager2 ancestor and tests
 * whether the child can scroll along that pager's axis. It then toggles
 * requestDisallowInterceptTouchEvent on its parent, with lastTouchX and lastTouchY carrying the
 * down position to later move events.
 */
package com.lorvorix.dailyFlow.exerciseOverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    public int touchSlop;
    public float lastTouchX;
    public float lastTouchY;

    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    /**
     * Walks up the parent chain until it meets a ViewPager2, returning null if it runs out of View
     * ancestors first.
     */
    private final ViewPager2 getParentViewPager() {
        View view = this.getParent() instanceof View ? (View) this.getParent() : null;

        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }

        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    public final boolean canChildScroll(int orientation, float delta) {
        // The direction is the opposite sign of the finger delta: a delta of -1 asks whether the
        // content can scroll by +1, and a delta of 0 gives direction 0.
        int direction = -((int) Math.signum(delta));
        boolean canScroll;
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                canScroll = getChild() != null ? getChild().canScrollHorizontally(direction) : false;
                break;
            case ViewPager2.ORIENTATION_VERTICAL:
                canScroll = getChild() != null ? getChild().canScrollVertically(direction) : false;
                break;
            default:
                throw new IllegalArgumentException();
        }

        return canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        ViewPager2 parentViewPager = this.getParentViewPager();
        Integer orientation = parentViewPager != null ? parentViewPager.getOrientation() : null;
        if (orientation != null) {
            int intOrientation = orientation;
            // The host steps in only when the child can scroll at least one way along the pager's
            // axis; otherwise the pager handles the gesture untouched.
            if (this.canChildScroll(intOrientation, -1.0F) || this.canChildScroll(intOrientation, 1.0F)) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    this.lastTouchX = ev.getX();
                    this.lastTouchY = ev.getY();
                    // On down the parent is blocked at once, so the pager cannot take the gesture
                    // before its direction is known.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                        float dx = ev.getX() - this.lastTouchX;
                        float dy = ev.getY() - this.lastTouchY;
                        boolean isHorizontal = intOrientation == ViewPager2.ORIENTATION_HORIZONTAL;
                        // Motion along the pager's axis counts half
                        float x = Math.abs(dx) * (isHorizontal ? 0.5F : 1.0F);
                        float y = Math.abs(dy) * (isHorizontal ? 1.0F : 0.5F);
                        float slop = (float) this.touchSlop;
                        if (x > slop || y > slop) {
                            // Worked case for a horizontal pager with a slop of 8: dx 20 and dy 15
                            // give x 10 and y 15. The gesture therefore counts as perpendicular to
                            // the pager, and the parent may intercept again.
                            if (isHorizontal == y > x) {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                            } else if (this.canChildScroll(intOrientation, isHorizontal ? dx : dy)) {
                                this.getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    public NestedScrollableHost( Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }
}
