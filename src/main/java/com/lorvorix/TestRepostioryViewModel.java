/*
 * Holds the profile and config repositories and exposes the LiveData that each repository's getRes
 * returns. getRes is read once at construction, so observers always see those same two LiveData
 * objects.
 */
package com.lorvorix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lorvorix.data.ConfigObject;
import com.lorvorix.data.ProfileData;
import com.lorvorix.data.repository.ConfigRepository;
import com.lorvorix.data.repository.ProfileRepository;

import db.AppLog;

import kotlin.jvm.internal.Intrinsics;

import ra.Resource;

public final class TestRepostioryViewModel extends ViewModel {
    public final ProfileRepository profiles;
    public final ConfigRepository configs;
    public final LiveData<Resource<ProfileData>> profileResult;
    public final LiveData<Resource<ConfigObject>> configResult;

    public TestRepostioryViewModel(ProfileRepository profileRepository, ConfigRepository configRepository) {
        super();
        // Both repositories must be non-null; the Kotlin intrinsic checks throw at construction
        // instead of failing later at getRes.
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        this.profiles = profileRepository;
        this.configs = configRepository;
        this.profileResult = this.profiles.getRes();
        this.configResult = this.configs.getRes();

        AppLog.debug("TestRepostioryViewModel","init");
    }
}
