/*
 * Test screen whose buttons drive a TestRepostioryViewModel and whose observers show its profile
 * and config results. The view model is obtained lazily through ViewModelLazy, from this
 * activity's ViewModelStore and DefaultViewModelFactoryProvider's factory. It is therefore created
 * on first read and then reused from the store across configuration changes.
 */
package com.lorvorix;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelLazy;

import com.ralvino.android.R;

import db.AppLog;

import kotlin.Lazy;

import java.util.LinkedHashMap;
import java.util.Map;

import common.BaseActivity;
import t8.ConfigObserver;
import t8.EditNameClickListener;
import t8.GetConfigClickListener;
import t8.GetProfileClickListener;
import t8.LeaveDistributionClickListener;
import t8.ProfileObserver;
import t8.RefreshConfigClickListener;

import kotlin.jvm.internal.Reflection;

public final class TestRepositoryActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public final Lazy viewModel;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public Button getProfileButton;
    public Button getConfigButton;

    public Button refreshConfigButton;
    public Button leaveDistributionButton;
    public Button editNameButton1;
    public Button editNameButton2;
    public Button editNameButton3;

    public final TestRepostioryViewModel getViewModel() {
        return (TestRepostioryViewModel) this.viewModel.getValue();
    }


    /**
     * Only the lazy holder is built here. The store and factory providers are not invoked until
     * getViewModel runs in onCreate, after the activity is attached.
     */
    public TestRepositoryActivity() {
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TestRepostioryViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.test_repository_activity);
        AppLog.debug("TestRepositoryActivity","onCreate");


        this.getConfigButton = this.findViewById(R.id.buttonGetConfig);
        this.getConfigButton.setOnClickListener(new GetConfigClickListener(this));
        this.getProfileButton = this.findViewById(R.id.buttonGetProfile);
        this.getProfileButton.setOnClickListener(new GetProfileClickListener(this));
        this.leaveDistributionButton = this.findViewById(R.id.buttonLeaveDistribtion);
        this.leaveDistributionButton.setOnClickListener(new LeaveDistributionClickListener(this));
        this.refreshConfigButton = this.findViewById(R.id.buttonRefreshConfig);
        this.refreshConfigButton.setOnClickListener(new RefreshConfigClickListener(this));

        // This first read of the lazy value creates or fetches the view model. The observers are
        // bound to this activity's lifecycle, so they get updates only while it is started and are
        // removed when it is destroyed.
        getViewModel().profileResult.observe(this, new ProfileObserver(this));
        getViewModel().configResult.observe(this, new ConfigObserver(this));

        this.editNameButton1 = this.findViewById(R.id.editNameButton1);
        // All three edit-name buttons share one listener instance.
        this.editNameButton1.setOnClickListener(EditNameClickListener.INSTANCE);
        this.editNameButton2 = this.findViewById(R.id.editNameButton2);
        this.editNameButton2.setOnClickListener(EditNameClickListener.INSTANCE);
        this.editNameButton3 = this.findViewById(R.id.editNameButton3);
        this.editNameButton3.setOnClickListener(EditNameClickListener.INSTANCE);
        }

    /**
     * Looks a view up by id once and keeps it in viewCache. A missing view returns null and is not
     * cached, so a later call searches again.
     */
    @Override
    public View findCachedView(int resID) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(resID);
        View result;
        if (view == null) {
            view = this.findViewById(resID);
            if (view == null) {
                result = null;
                return result;
            }

            cache.put(resID, view);
        }

        result = view;
        return result;
    }

}
