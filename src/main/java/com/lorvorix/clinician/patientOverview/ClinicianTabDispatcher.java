/*
 * Implements two unrelated callbacks over one shared list. As a TabLayoutMediator strategy it sets
 * up each tab, and as a database job it hands the list and a BaseChannelDao to
 * ChannelDataSourceImpl. The kind code picks the branch in both methods, but each method reads it
 * differently.
 */
package com.lorvorix.clinician.patientOverview;

import com.lorvorix.main.journey.questionnaire.QuestionnaireActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sendbird.android.internal.caching.BaseDataSource;
import com.sendbird.android.internal.caching.ChannelDataSourceImpl;
import com.sendbird.android.internal.caching.db.BaseChannelDao;

import java.util.ArrayList;

public final class ClinicianTabDispatcher implements TabLayoutMediator.TabConfigurationStrategy, BaseDataSource.DBJob {
  public final int kind;

  /**
   * Stored as given, so later changes made by whoever holds the list show up in the next tab or
   * job call.
   */
  public final ArrayList list;

  public ClinicianTabDispatcher(ArrayList arrayList, int kind) {
    this.kind = kind;
    this.list = arrayList;
  }

  @Override // com.sendbird.android.internal.caching.BaseDataSource.DBJob
  public Object call(Object obj) {
    // Only kind 2 calls g; kinds 0, 1 and every other value call d.
    switch (this.kind) {
      case 2:
        return ChannelDataSourceImpl.g(this.list, (BaseChannelDao) obj);
      default:
        return ChannelDataSourceImpl.d(this.list, (BaseChannelDao) obj);
    }
  }

  @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    // Only kind 0 uses setTabText. Any other kind, including 2, goes to
    // QuestionnaireActivity.onTabConfigured.
    switch (this.kind) {
      case 0:
        ClinicianGeneralInfoFragment.setTabText(this.list, tab, position);
        return;
      default:
        QuestionnaireActivity.onTabConfigured(this.list, tab, position);
        return;
    }
  }
}
