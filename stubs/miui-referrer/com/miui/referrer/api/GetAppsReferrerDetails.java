// Stands in for the GetApps install-referrer library (com.miui.referrer:homereferrer, not served here): the referrer
// of this install as the store recorded it.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
    // GetAppsReferrerClient never connects here, so none is handed out and no referrer is known.
    public String getInstallReferrer() { return null; }

    public String getInstallVersion() { return null; }

    public long getReferrerClickTimestampSeconds() { return 0L; }

    public long getReferrerClickTimestampServerSeconds() { return 0L; }

    public long getInstallBeginTimestampSeconds() { return 0L; }

    public long getInstallBeginTimestampServerSeconds() { return 0L; }
}
