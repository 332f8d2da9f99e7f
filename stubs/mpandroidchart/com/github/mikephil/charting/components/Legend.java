// Stands in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
