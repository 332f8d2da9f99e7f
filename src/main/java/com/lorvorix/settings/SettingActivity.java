/*
 * Hosts the settings screen. onCreate inflates the layout, puts a new SettingsFragment into its
 * container and logs the screen for analytics. onActivityResult reacts only to request code 1314:
 * it checks whether the app is now on the power whitelist and logs the outcome. findCachedView
 * memoizes view lookups by id in viewCache.
 */
package com.lorvorix.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralvino.android.R;

import db.Analytics;
import db.AppLog;
import com.lorvorix.utils.CelloPermissionHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import common.BaseActivity;
import com.lorvorix.main.menu.settings.SettingsFragment;

public final class SettingActivity extends BaseActivity {
    /**
     * Maps a view id to the view found for it; only non-null lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are left to the super call alone.
        if (requestCode == 1314) {
            // The result code is ignored, and the whitelist state is queried directly instead.
            if (CelloPermissionHelper.INSTANCE.hasPowerWhitelist(this)) {
                AppLog.debug("SettingActivity", "power optimization - approved");
            } else {
                AppLog.warn("SettingActivity", "power optimization - denied", null, 4);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so a recreated activity does not
        // stack a second SettingsFragment.
        transaction.replace(R.id.settings_container, new SettingsFragment(), null);
        transaction.commit();
        AppLog.debug("SettingActivity", "onCreate");
        Analytics.logScreen(this, "screen - settings");
    }

    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        // A miss is not cached, so a later call for the same id runs findViewById again.
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
