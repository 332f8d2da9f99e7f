/*
 * Turns the hardware step counter's since-reboot total into a per-day step count kept in
 * Persistence, and exchanges that count and a daily goal with the server. register() first clears
 * a per-day total left over from an earlier day, then attaches the listener. Each reading adds its
 * rise over the last stored raw count to the day's total, then stores the new raw count and the
 * reading's time for the next reading to compare against. sendDailySteps() uploads the stored
 * total under the date of the last reading, and getGoal() stores the fetched goal. The feature
 * checks combine the activity-recognition permission, a stored enable flag, the feature map and
 * whether the sensor exists.
 */
package com.lorvorix.data2.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.SystemClock
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data2.domain.DailySteps
import com.lorvorix.retrofit.APIService
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.Persistence
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepCounterRepository(
    private val apiService: APIService,
    val context: Context,
    private val fmService: FeatureMapService
) {
    companion object {
        const val TAG = "StepCounterRepository"
    }

    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Null on devices without a step counter sensor; register() then only logs, and every feature
     * check below returns false except the banner check.
     */
    private val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
    /**
     * One shared listener instance, so unregister() removes exactly the object that register()
     * attached.
     */
    private val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type != Sensor.TYPE_STEP_COUNTER) return

            // The sensor reports a cumulative count since boot as a float in values[0], not steps
            // since the last event.
            val stepsSinceLastReboot = event.values[0].toLong()
            // Sensor timestamp is nanoseconds since boot; convert to wall-clock milliseconds
            val actualTime = System.currentTimeMillis() - SystemClock.elapsedRealtime() + event.timestamp / 1000000
            val previousStepsCounter = Persistence.loadLong("CelloConfig-CelloContext-STEP_COUNTER_DATA", 0)
            val timestamp = Persistence.loadLong("CelloConfig-CelloContext-STEP_COUNTER_TIMESTAMP", 0)
            // Rise since the previous reading, e.g. stored 1000 and reading 1250 give 250; after a
            // reboot the raw count restarts lower, the difference is negative and the check below
            // adds nothing.
            val currentStepsSinceLastUpdate = event.values[0].toLong() - previousStepsCounter

            // Compares the previous reading's time with this one; on a new day the total restarts
            // at 0 and this reading's rise is not added to it.
            if (DateUtility.isSameDay(timestamp, actualTime)) {
                val stepsPerDay = Persistence.loadLong("CelloConfig-CelloContext-STEP_COUNTER_DATA_PER_DAY", 0)
                if (currentStepsSinceLastUpdate > 0) {
                    Persistence.storeLong(
                        "CelloConfig-CelloContext-STEP_COUNTER_DATA_PER_DAY",
                        stepsPerDay + currentStepsSinceLastUpdate
                    )
                }
            } else {
                Persistence.storeLong("CelloConfig-CelloContext-STEP_COUNTER_DATA_PER_DAY", 0)
            }

            // These two stores must follow the loads above, since the next reading measures its
            // rise from these values.
            Persistence.storeLong("CelloConfig-CelloContext-STEP_COUNTER_TIMESTAMP", actualTime)
            Persistence.storeLong("CelloConfig-CelloContext-STEP_COUNTER_DATA", stepsSinceLastReboot)

            // Logs the values read back from Persistence after the stores.
            CelloLog.d(
                TAG,
                "Step counter data",
                mapOf(
                    "stepsSinceLastReboot" to Persistence.loadLong("CelloConfig-CelloContext-STEP_COUNTER_DATA", 0),
                    "actualTime" to Persistence.loadLong("CelloConfig-CelloContext-STEP_COUNTER_TIMESTAMP", 0),
                    "stepPerDay" to Persistence.loadLong("CelloConfig-CelloContext-STEP_COUNTER_DATA_PER_DAY", 0)
                )
            )

            // Posted after every step counter reading, whether or not the total changed.
            HomeDataEventProvider.post(HomeDataEventProvider.HomeEvent(121))
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }
    }

    init {
        // The goal is fetched only for a registered user outside clinician mode; the returned
        // value is dropped because getGoal() stores it itself.
        val isLogged = AuthRepository.isRegistered() && !AuthRepository.isInClinicianMode()
        if (isLogged) {
            CoroutineScope(Dispatchers.IO).launch { getGoal() }
        }
    }

    /**
     * Attaches the listener only when the sensor exists, after resetting a per-day total whose
     * last reading was on another day.
     */
    fun register() {
        if (sensor != null) {
            val timestamp = Persistence.loadLong("CelloConfig-CelloContext-STEP_COUNTER_TIMESTAMP", 0)
            if (!DateUtility.isSameDay(timestamp, System.currentTimeMillis())) {
                Persistence.storeLong("CelloConfig-CelloContext-STEP_COUNTER_DATA_PER_DAY", 0)
            }
            sensorManager.registerListener(
                listener,
                sensor,
                SensorManager.SENSOR_DELAY_UI
            )
        } else {
            CelloLog.w(TAG, "TYPE_STEP_COUNTER sensor is null")
        }
    }

    fun unregister() {
        sensorManager.unregisterListener(listener)
    }

    /**
     * The permission is checked only on Android 10 (API 29) and later; the stored flag defaults to
     * true when never set.
     */
    fun isFeatureEnable(): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
        else true
        val enable = Persistence.loadBoolean("CelloConfig-CelloContext-STEP_COUNTER_FEATURE_ENABLE", true)
        return permission && enable && fmService.ftDailySteps() && sensor != null
    }

    /**
     * Same conditions as isFeatureEnable() except that the permission must be missing.
     */
    fun needToShowEmptyState(): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            context.checkSelfPermission(
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED
        else true
        val enable = Persistence.loadBoolean("CelloConfig-CelloContext-STEP_COUNTER_FEATURE_ENABLE", true)
        return !permission && enable && fmService.ftDailySteps() && sensor != null
    }

    /**
     * Unlike isFeatureEnable(), ignores the stored enable flag.
     */
    fun needToShowStepInSettings(): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            context.checkSelfPermission(
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED
        else true
        return permission && fmService.ftDailySteps() && sensor != null
    }

    /**
     * Always false before Android 10, where activity recognition needs no runtime permission.
     */
    fun showActivityRecognitionBanner(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                context.checkSelfPermission(
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns false without a network call when the day's total is zero or less; otherwise returns
     * whether the server accepted it.
     */
    suspend fun sendDailySteps(): Boolean {
        CelloLog.d(TAG, "sendDailySteps")
        val stepsPerDay = Persistence.loadLong("CelloConfig-CelloContext-STEP_COUNTER_DATA_PER_DAY", 0)
        // The date comes from the last reading's time, or from now if none was stored, formatted
        // as yyyy-MM-dd.
        val timestamp = Persistence.loadLong("CelloConfig-CelloContext-STEP_COUNTER_TIMESTAMP", System.currentTimeMillis())
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp))

        if (stepsPerDay <= 0) return false

        val dailySteps = DailySteps(stepsPerDay.toInt(), date)

        val response = apiService.putDailySteps(dailySteps)
        return if (response.isSuccessful) {
            CelloLog.i(TAG, "sendDailySteps - success")
            true
        } else {
            CelloLog.w(TAG, "sendDailySteps - error - code={$response.code}")
            false
        }
    }

    /**
     * Returns the goal and stores it only when the call succeeds and the body has a goal;
     * otherwise returns null.
     */
    suspend fun getGoal(): Int? {
        CelloLog.d(TAG, "getGoal")
        // Its callers launch it on bare scopes, so a network failure gives null, as an error does.
        val response = try {
            apiService.getDailyStepsGoal()
        } catch (e: IOException) {
            CelloLog.w(TAG, "getGoal - network error")
            return null
        }
        if (response.isSuccessful) {
            val goal = response.body()?.goal
            if (goal != null) {
                CelloLog.i(TAG, "getGoal - success")
                Persistence.storeInt("CelloConfig-CelloContext-STEP_COUNTER_GOAL", goal)
                HomeDataEventProvider.post(HomeDataEventProvider.HomeEvent(127))
                return goal
            }
        }
        // Also reached when the response succeeds but has no body or no goal.
        CelloLog.w(TAG, "getGoal - error - code={$response.code}")
        return null
    }
}
