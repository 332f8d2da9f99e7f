/*
 * Stores the ConfigObject as JSON in the preference store along with a write timestamp, and reads
 * it back. cache serializes the whole object, records the time, then copies selected fields into
 * their own preference keys. fetch parses the stored JSON; it returns null on a miss and wipes
 * both keys when the JSON is corrupt. All state lives in preferences under the two public key
 * constants, so instances built on the same context share it.
 */
package com.lorvorix.data.local;

import android.content.Context;

import com.lorvorix.data.ConfigObject;
import com.lorvorix.data.CurrentCourseConfig;
import com.lorvorix.data.PlanConfig;
import com.lorvorix.data.SendbirdConfig;
import com.lorvorix.data.TherapistObject;
import com.lorvorix.data.UuidOnly;
import com.lorvorix.data.entities.DistributionChannel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import z8.PauseMonitor;

import db.AppLog;
import db.PreferenceStore;

import logging.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.internal.Primitives;

public final class ConfigCache {
    /**
     * Holds the serialized config; an empty string marks that nothing is cached.
     */
    public static final String CACHED_OBJECT = "ConfigCache-CACHED_OBJECT";
    /**
     * Holds System.currentTimeMillis from the last cache call; 0 means nothing has been cached.
     */
    public static final String CACHED_TIMESTAMP = "ConfigCache-CACHED_TIMESTAMP";
    public static final Companion Companion = new Companion();
    private static final String TAG = "ConfigCache";
    private final Context appContext;

    public ConfigCache(Context context) {

        Intrinsics.checkNotNullParameter(context, "appContext");
        this.appContext = context;
        DebugLog.log(TAG, "init");
    }

    /**
     * Resets both keys to the same defaults that fetch and getLastTimestamp treat as absent. After
     * clearing, the next fetch returns null and getLastTimestamp returns 0.
     */
    private final void clear() {
        DebugLog.log(TAG, "clear");
        PreferenceStore.putString(this.appContext, CACHED_OBJECT, "");
        PreferenceStore.putLong(this.appContext, CACHED_TIMESTAMP, 0L);
    }

    /**
     * Runs after each cache call and writes fields in two ways. Clinic, therapist, current course
     * and distribution channel are reset to an empty string when absent, so no value from an
     * earlier config survives. The calendly link, both names and the two ft flags are written only
     * when present and otherwise keep their earlier values. The android, meetings, exactStep and
     * gaitLab sections are dereferenced with no null check.
     */
    private final void configCacheSideEffects(ConfigObject configObject) {
        DebugLog.log(TAG, "configCacheSideEffects");

        PreferenceStore.putInt(this.appContext, "CelloConfig-CelloContext-OLD_VERSION", configObject.getAndroid().getOldVersionCode());
        UuidOnly clinic = configObject.getClinic();
        if (clinic != null) {
            PreferenceStore.putString(this.appContext, "CelloConfig-CelloContext-CLINIC_UUID", clinic.getUuid());
        } else {
            PreferenceStore.putString(this.appContext, "CelloConfig-CelloContext-CLINIC_UUID", "");
        }
        TherapistObject therapist = configObject.getTherapist();
        if (therapist != null) {
            PreferenceStore.putString(this.appContext, "CelloConfig-CelloContext-THERAPIST_UUID", therapist.getUuid());
        } else {
            PreferenceStore.putString(this.appContext, "CelloConfig-CelloContext-THERAPIST_UUID", "");
        }
        String calendlyLink = configObject.getMeetings().getCalendlyLink();
        if (calendlyLink != null) {
            PreferenceStore.putString(this.appContext, "CelloConfig-ContactUs-CALENDLY_LINK", calendlyLink);
        }
        PreferenceStore.putBoolean(this.appContext, "CelloConfig-CelloContext-Enable-Set-PS-Appointment", configObject.getMeetings().getEnabled());
        PlanConfig planConfig = configObject.getPlanConfig();
        if (planConfig != null) {
            int plan = planConfig.getPlan();
            // The plan key is rewritten and logged only when the incoming plan differs from the
            // current one. For example, current 1 and incoming 2 logs "plan update from 1 to 2"
            // and stores 2.
            int i = PauseMonitor.getCurrentPlan(this.appContext);
            if (plan != i) {
                AppLog.d("a", "plan update from " + i + " to " + plan);
                PreferenceStore.putInt(this.appContext, "CelloConfig-Payment-PLAN", plan);
            }
            // These three payment flags are overwritten on every config that has a plan section,
            // whether or not the plan number changed.
            PreferenceStore.putBoolean(this.appContext, "CelloConfig-Payment-ALLOW_PREMIUM", planConfig.getAllowPremium());
            PreferenceStore.putBoolean(this.appContext, "CelloConfig-Payment-IS_FREE_TRIAL", planConfig.isFreeTrial());
            PreferenceStore.putBoolean(this.appContext, "CelloConfig-Payment-IS_PAID", planConfig.isPaid());
        }

        SendbirdConfig sendbirdConfig = configObject.getSendbirdConfig();
        if (sendbirdConfig != null) {
            PreferenceStore.putBoolean(this.appContext, "CelloConfig-CelloContext-FT_SENDBIRD_SERVER", sendbirdConfig.getEnabled());
            PreferenceStore.putString(this.appContext, "CelloConfig-CelloContext-SENDBIRD_PT_CHANNEL_URL", sendbirdConfig.getPtChannelUrl());
        }
        CurrentCourseConfig currentCourse = configObject.getCurrentCourse();
        if (currentCourse != null) {
            // HasActiveCourse and the last course UUID are always written together: true with the
            // course UUID, or false with an empty string.
            PreferenceStore.putBoolean(this.appContext, "HasActiveCourse", true);
            PreferenceStore.putString(this.appContext, "CelloConfig-CelloContext-LAST_COURSE_UUID", currentCourse.getUuid());
        } else {
            PreferenceStore.putBoolean(this.appContext, "HasActiveCourse", false);
            PreferenceStore.putString(this.appContext, "CelloConfig-CelloContext-LAST_COURSE_UUID", "");
        }
        DistributionChannel distributionChannel = configObject.getDistributionChannel();
        if (distributionChannel != null) {
            PreferenceStore.putString(this.appContext, "CelloConfig-CelloContext-DISTRIBUTION_CHANNEL_NAME", distributionChannel.getName());
        } else {
            PreferenceStore.putString(this.appContext, "CelloConfig-CelloContext-DISTRIBUTION_CHANNEL_NAME", "");
        }
        String firstName = configObject.getFirstName();
        if (firstName != null) {
            PreferenceStore.putString(this.appContext, "CelloConfig-Prefs-FIRST_NAME", firstName);
        }
        String lastName = configObject.getLastName();
        if (lastName != null) {
            PreferenceStore.putString(this.appContext, "CelloConfig-Prefs-LAST_NAME", lastName);
        }
        Boolean ftMotionMeasurement = configObject.getFtMotionMeasurement();
        if (ftMotionMeasurement != null) {
            PreferenceStore.putBoolean(this.appContext, "CelloConfig-CelloContext-FT_MEASUREMENT_SERVER", ftMotionMeasurement.booleanValue());
        }
        Boolean ftRealtimeFeedback = configObject.getFtRealtimeFeedback();
        if (ftRealtimeFeedback != null) {
            PreferenceStore.putBoolean(this.appContext, "CelloConfig-CelloContext-FT_REALTIME_SERVER", ftRealtimeFeedback.booleanValue());
        }
        PreferenceStore.putBoolean(this.appContext, "CelloConfig-CelloContext-EXACT_STEP", configObject.getExactStep().getEnabled());
        PreferenceStore.putBoolean(this.appContext, "IS_GAIT_LAB_ENABLED", configObject.getGaitLab().getEnabled());
        // This can only set the onboarding flag to true; a false skipOnboarding leaves an earlier
        // true in place.
        if (configObject.getSkipOnboarding()) {
            PreferenceStore.putBoolean(this.appContext, "did_finish_onboarding", true);
        }
    }

    /**
     * The JSON and timestamp are written before the side effects. If a side effect throws, the
     * object is already cached while the derived keys may be only partly updated.
     */
    public final void cache(ConfigObject configObject) {
        Intrinsics.checkNotNullParameter(configObject, "obj");
        DebugLog.log(TAG, "cache");
        PreferenceStore.putString(this.appContext, CACHED_OBJECT, new Gson().toJson(configObject));
        PreferenceStore.putLong(this.appContext, CACHED_TIMESTAMP, System.currentTimeMillis());
        configCacheSideEffects(configObject);
    }

    /**
     * An empty stored string is a miss; otherwise Gson parses the string into a ConfigObject. Only
     * JsonSyntaxException is handled: it logs, clears both keys and leaves the result null, so the
     * next call is a clean miss. The timestamp is only logged, never compared, so an entry of any
     * age is returned.
     */
    public final ConfigObject fetch() {
        DebugLog.log(TAG, "fetch");
        String cachedData = PreferenceStore.getString(this.appContext, CACHED_OBJECT, "");
        long timestamp = PreferenceStore.getLong(this.appContext, CACHED_TIMESTAMP, 0L);
        ConfigObject configObject = null;
        Intrinsics.checkNotNullExpressionValue(cachedData, "cachedData");
        if (cachedData.length() == 0) {
            DebugLog.log(TAG, "fetch - miss");
        } else {
            try {
                Object parsed = new Gson().fromJson(cachedData, ConfigObject.class);
                // Primitives.wrap returns a non-primitive class unchanged, so this is a plain
                // checked cast to ConfigObject.
                configObject = Primitives.wrap(ConfigObject.class).cast(parsed);
                DebugLog.log(TAG, "fetch - hit - timestamp=" + timestamp + " - profile=" + configObject);
            } catch (JsonSyntaxException e) {
                AppLog.error(TAG, "fetch - corrupted data", null, 4);
                clear();
            }
        }
        return configObject;
    }

    /**
     * Returns 0 when nothing has been cached or after clear, so it can be compared with the
     * current time to judge how old the cache is.
     */
    public final long getLastTimestamp() {
        return PreferenceStore.getLong(this.appContext, CACHED_TIMESTAMP, 0L);
    }

    /**
     * Exposes TAG to code outside the class through getTAG.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getTAG() {
            return ConfigCache.TAG;
        }

    }
}
