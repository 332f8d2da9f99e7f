// Stands in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, not served here).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    private YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxisLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.labelPosition = position;
    }
}
