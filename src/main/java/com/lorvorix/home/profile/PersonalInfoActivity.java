/*
 * Shows a profile screen that pages through Goals, Profile and My PT tabs, plus a My clinic tab
 * when the stored configuration's distribution channel has a profile, and shows the user's plan,
 * contact detail, name and photo. Changing the photo runs through a permission result (code 33),
 * an image source dialog, and onActivityResult, which resolves a file path from the camera holder
 * or the picked gallery URI, reads its EXIF rotation and starts an upload while an observer
 * watches the profile URL. The binding is assigned in onCreate; the repository fields are read
 * through getters that throw while still null.
 */
package com.lorvorix.home.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvorix.data.ConfigObject;
import com.lorvorix.data.ProfileData;
import com.lorvorix.data.entities.DistributionChannel;
import com.lorvorix.data.repository.ConfigRepository;
import com.lorvorix.data.repository.ProfileRepository;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralvino.android.R;

import common.BackClickListener;
import common.EditPhotoClickListener;
import common.UploadStatusObserver;

import databinding.PersonalInfoActivityBinding;

import db.Analytics;
import db.ImageLoader;
import db.AppLog;
import db.PreferenceStore;

import goals.GoalsFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import personal.ImageSourceListener;
import personal.MyClinicFragment;
import personal.MyPtFragment;
import personal.ProfileBaseActivity;
import personal.ProfilePagerAdapter;
import personal.TabTitleConfigurator;

import profiletab.CameraImageHolder;
import profiletab.ProfileFragment;

import z8.PauseMonitor;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoActivity extends ProfileBaseActivity {
    public PersonalInfoActivityBinding binding;
    public ViewPager2 viewPager;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Pages in the order added, matched by position with the tab titles built in onCreate.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public static final int defaultCode = 0;

    /**
     * Read directly in onCreate, which throws if it has not been assigned by then.
     */
    public ConfigRepository configRepository;

    public com.lorvorix.data2.repository.CloudinaryRepository cloudinaryRepository;

    public ProfileRepository profileRepository;

    public final PersonalInfoActivityBinding getBinding() {
        PersonalInfoActivityBinding personalInfoActivityBinding = this.binding;
        if (personalInfoActivityBinding != null) {
            return personalInfoActivityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws instead of returning null, so onActivityResult stops at once if the repository was
     * never assigned.
     */
    public final com.lorvorix.data2.repository.CloudinaryRepository getCloudinaryRepository() {
        com.lorvorix.data2.repository.CloudinaryRepository cloudinaryRepository = this.cloudinaryRepository;
        if (cloudinaryRepository != null) {
            return cloudinaryRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cloudinaryRepository");
        throw null;
    }

    public final ProfileRepository getProfileRepository() {
        ProfileRepository profileRepository = this.profileRepository;
        if (profileRepository != null) {
            return profileRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
        throw null;
    }

    /**
     * setItems reports the tapped index to the listener, so position 0 means the camera label and
     * 1 the gallery label.
     */
    public final void showImagePickerDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String[] items = new String[2];
        String cameraLabel = context.getString(R.string.take_from_camera);
        Intrinsics.checkNotNullExpressionValue(cameraLabel, "context.getString(R.string.take_from_camera)");
        items[0] = cameraLabel;
        String galleryLabel = context.getString(R.string.take_from_gallery);
        Intrinsics.checkNotNullExpressionValue(galleryLabel, "context.getString(R.string.take_from_gallery)");
        items[1] = galleryLabel;
        builder.setItems(items, new ImageSourceListener(this));
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Reads the repository's current profile object twice; when it is null the loader is given a
     * null URL and the name is cleared and logged, otherwise the name comes from
     * getSafeFullName().
     */
    public final void bindProfileData() {
        ImageView profileImage = getBinding().profileImage;
        ImageLoader.Companion imageLoader = ImageLoader.Companion;
        Intrinsics.checkNotNullExpressionValue(profileImage, "it");
        ProfileData data = getProfileRepository().get_profileObj();
        // Sets the default drawable first, so a default picture is in place before the loader is
        // called, including when the URL is null.
        profileImage.setImageResource(R.drawable.default_profile_image);
        imageLoader.load(profileImage, data == null ? null : data.getProfileImageUrl());
        ProfileData profile = getProfileRepository().get_profileObj();
        boolean hasProfile = profile != null;
        if (hasProfile) {
            getBinding().fullName.setText(profile.getSafeFullName());
        }
        if (!hasProfile) {
            AppLog.info("PersonalInfoActivity", "no profile data available", null, 4);
            getBinding().fullName.setText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 101 is a camera capture whose file path sits in CameraImageHolder. Request 102
        // is a gallery pick whose URI comes in data. Other codes are only logged.
        super.onActivityResult(requestCode, resultCode, data);
        // isResultOk is set only from RESULT_OK; cancelled or failed results skip all work for
        // both request codes.
        boolean isResultOk = false;
        String path = null;
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                isResultOk = true;
            }
            if (isResultOk) {
                // The observer is registered before the path is checked, so it is attached even
                // when the method returns early, and each successful result adds another one.
                getCloudinaryRepository().getProfileUrl().observe(this, new UploadStatusObserver(this));
                String cameraImagePath = CameraImageHolder.cameraImagePath;
                if (cameraImagePath == null) {
                    return;
                }
                com.lorvorix.data2.repository.CloudinaryRepository cloudinaryRepository = getCloudinaryRepository();
                // Map the EXIF orientation of the image to a rotation in degrees
                int rotation = 270;
                // Only ORIENTATION_ROTATE_270 keeps the starting 270; ROTATE_180 gives 180,
                // ROTATE_90 gives 90, and anything else, including the NORMAL default for a
                // missing tag, gives 0. An unreadable file also gives 0, and the upload still goes
                // ahead.
                try {
                    int orientation = new ExifInterface(cameraImagePath).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        rotation = 180;
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        rotation = 90;
                    } else if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
                        rotation = 0;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    rotation = 0;
                }
                cloudinaryRepository.cloudinaryImageUpload(cameraImagePath, rotation);
            }
        } else if (requestCode != 102) {
            // Unknown request codes are only logged, whatever the result code.
            AppLog.info("PersonalInfoActivity", Intrinsics.stringPlus("onActivityResult - unknown requestCode - requestCode=", Integer.valueOf(requestCode)), null, 4);
        } else {
            if (resultCode == RESULT_OK) {
                isResultOk = true;
            }
            if (isResultOk) {
                getCloudinaryRepository().getProfileUrl().observe(this, new UploadStatusObserver(this));
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                // Resolves the picked URI to a file path: without a cursor the URI's own path is
                // used; otherwise the _data column of the first row, and when the row or the
                // column is missing the path stays null and the method returns before uploading.
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor == null) {
                    path = uri.getPath();
                } else {
                    int dataColumn = cursor.getColumnIndex("_data");
                    if (cursor.moveToFirst() && dataColumn >= 0) {
                        path = cursor.getString(dataColumn);
                    }
                    // Closed on every cursor branch, whether or not a row was read.
                    cursor.close();
                }
                Log.d("PersonalInfoActivity", String.valueOf(path));
                String selectedPath = path;
                if (selectedPath == null) {
                    return;
                }
                com.lorvorix.data2.repository.CloudinaryRepository cloudinaryRepository = getCloudinaryRepository();
                // Map the EXIF orientation of the image to a rotation in degrees
                int rotation = 270;
                // Same mapping as the camera branch: for example an image tagged ROTATE_90 is
                // uploaded with rotation 90, and one with no orientation tag with 0.
                try {
                    int orientation = new ExifInterface(selectedPath).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        rotation = 180;
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        rotation = 90;
                    } else if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
                        rotation = 0;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    rotation = 0;
                }
                cloudinaryRepository.cloudinaryImageUpload(selectedPath, rotation);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed() finishes the activity, so the caller gets
        // RESULT_OK with the launching intent as data.
        setResult(RESULT_OK, getIntent());
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and set as content straight away, so the findViewById for the
        // pager below can find it.
        PersonalInfoActivityBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.personal_info_activity, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        setContentView(getBinding().getRoot());
        Analytics.logScreen(this, "profile");
        View pagerView = findViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(pagerView, "findViewById(R.id.viewPager)");
        ViewPager2 viewPager = (ViewPager2) pagerView;
        Intrinsics.checkNotNullParameter(viewPager, "<set-?>");
        this.viewPager = viewPager;
        // The three fixed pages are added before the adapter is set; the clinic page, when
        // present, is appended to the same list afterwards.
        this.fragments.add(new GoalsFragment());
        this.fragments.add(new ProfileFragment());
        this.fragments.add(new MyPtFragment());
        ViewPager2 adapterPager = this.viewPager;
        if (adapterPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        adapterPager.setAdapter(new ProfilePagerAdapter(this, this.fragments));
        // Titles are added in the same order as the fragments, so the title at index i labels page
        // i; TabTitleConfigurator gets this list.
        ArrayList tabTitles = new ArrayList();
        tabTitles.add("Goals");
        tabTitles.add("Profile");
        tabTitles.add("My PT");
        Object hasEmail = null;
        ConfigRepository configRepository = this.configRepository;
        if (configRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configRepository");
            throw null;
        }
        ConfigObject configObject = configRepository.get_configObject();
        if (configObject != null) {
            DistributionChannel distributionChannel = configObject.getDistributionChannel();
            // The clinic tab needs a config object, a distribution channel on it and a non-null
            // profile on that; any missing link leaves only the three fixed tabs.
            if ((distributionChannel == null ? null : distributionChannel.getProfile()) != null) {
                this.fragments.add(new MyClinicFragment());
                tabTitles.add("My clinic");
            }
        }
        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager2 tabPager = this.viewPager;
        if (tabPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        new TabLayoutMediator(tabLayout, tabPager, new TabTitleConfigurator(tabTitles, 0)).attach();
        // Maps plan levels to names: 0 to Basic, 1 to Premium, 4 to Plus, and any other level to
        // its number, so level 2 shows "Plan: Strider 2".
        int planLevel = PauseMonitor.getPlanLevel(this);
        String planName;
        if (planLevel == 0) {
            planName = "Strider Basic";
        } else if (planLevel == 1) {
            planName = "Strider Premium";
        } else if (planLevel != 4) {
            planName = Intrinsics.stringPlus("Strider ", Integer.valueOf(planLevel));
        } else {
            planName = "Strider Plus";
        }
        getBinding().planText.setText(Intrinsics.stringPlus("Plan: ", planName));
        // Defaults to an empty string when no verified phone is stored.
        String phoneNumber = PreferenceStore.getString(this, "CelloConfig-CelloContext-VERIFIED_PHONE", "");
        String email = PauseMonitor.getEmail(this);
        Intrinsics.checkNotNullExpressionValue(email, "email");
        // hasEmail is only a flag: non-null means a non-empty email, which wins over the phone
        // number; with neither, contactText keeps whatever the layout set.
        if (email.length() > 0) {
            hasEmail = 1;
        }
        if (hasEmail != null) {
            getBinding().contactText.setText(email);
        } else {
            Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
            if (phoneNumber.length() > 0) {
                getBinding().contactText.setText(phoneNumber);
            }
        }
        // Photo and name are filled once here from the repository's current profile.
        bindProfileData();
        getBinding().editPhotoButton.setOnClickListener(new EditPhotoClickListener(this));
        getBinding().backButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 33 is handled; an empty grantResults, as when the request is
        // cancelled, and a denied first permission both do nothing.
        if (requestCode != 33) {
            return;
        }
        if (!(!(grantResults.length == 0))) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showImagePickerDialog(this);
        }
    }

    @Override
    public View findCachedViewById(int id) {
        // Found views are stored by id and returned from the map afterwards; ids with no view are
        // not stored and are looked up again on each call.
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            view = findViewById;
        }
        return view;
    }
}
