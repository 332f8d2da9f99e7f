// Stands in for the GetApps install-referrer library (com.miui.referrer:homereferrer, not served here), which the
// served AppsFlyer SDK calls at init: told whether the connection to the store's referrer service came up.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
