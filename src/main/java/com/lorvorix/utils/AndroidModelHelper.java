/*
 * Static helpers that read the device's Android ID from secure settings and ask the PackageManager
 * whether the device declares the accelerometer, gyroscope and step-counter sensor features.
 */
package com.lorvorix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class AndroidModelHelper {

    public static final String TAG = "AndroidModelHelper";

    public static String getDeviceUID(Context context) {
        // Read fresh on each call. Settings.Secure.getString returns null when the setting is
        // absent.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean supportAccelerometer(Context context) {
        // Checks the declared feature only, not whether the sensor is currently usable.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
    }

    public static boolean supportGyro(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
    }

    public static boolean supportPedometer(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
    }

}
