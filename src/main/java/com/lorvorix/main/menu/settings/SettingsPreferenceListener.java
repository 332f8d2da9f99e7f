/*
 * Adapts SettingsFragment's static preference handlers to the androidx Preference change and click
 * listeners. An instance holds a fragment and an index: change events ignore the index, while
 * click events use it to choose a handler, and each handler's boolean result is returned unchanged
 * to the Preference.
 */
package com.lorvorix.main.menu.settings;

import androidx.preference.Preference;

/** Routes preference clicks to the fragment handler selected by {@code index}. */
public final class SettingsPreferenceListener implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    /**
     * Passed to every handler as its first argument, since the handlers are static on
     * SettingsFragment.
     */
    public final SettingsFragment fragment;
    public final int index;

    public SettingsPreferenceListener(
            SettingsFragment settingsFragment,
            int i) {
        this.index = i;
        this.fragment = settingsFragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(
            Preference preference,
            Object obj) {
        // Every change, whatever the index, goes to the background recording switch handler; a
        // false result makes the Preference reject the new value.
        return SettingsFragment.handleUserBgRecordingSwitchChange( this.fragment,
                                                                   preference,
                                                                   obj );
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(
            Preference preference) {
        // Index 4 has no case, so it and any value outside 0 to 9 reach handlePopupClick; index 4
        // and index 12 both end up there.
        switch (this.index) {
            case 0:
                return SettingsFragment.handleSyncNowClick( this.fragment,
                                                            preference );
            case 1:
                return SettingsFragment.handleExpireJwtClick( this.fragment,
                                                              preference );
            case 2:
                return SettingsFragment.handleStepCountClick( this.fragment,
                                                              preference );
            case 3:
                return SettingsFragment.handlePowerOptimizationClick( this.fragment,
                                                                      preference );
            case 5:
                return SettingsFragment.handleWhatsNewClick( this.fragment,
                                                             preference );
            case 6:
                return SettingsFragment.handleDevScreenClick( this.fragment,
                                                              preference );
            case 7:
                return SettingsFragment.handleCopyJwtClick( this.fragment,
                                                            preference );
            case 8:
                return SettingsFragment.handleMixpanelTestClick( this.fragment,
                                                                 preference );
            case 9:
                return SettingsFragment.handleRtmTestClick( this.fragment,
                                                            preference );
            default:
                return SettingsFragment.handlePopupClick( this.fragment,
                                                          preference );
        }
    }
}
