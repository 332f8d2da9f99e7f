// Stands in for com.github.mikephil.charting.animation.ChartAnimator (MPAndroidChart, not served here): charts here
// are not animated, so every value shows in full.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
