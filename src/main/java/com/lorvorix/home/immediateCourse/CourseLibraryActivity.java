/*
 * Shows the course library for a list of courses passed as the parcelable array extra
 * "immediate_courses". onCreate inflates the data-binding layout, records screen analytics and,
 * only when the list is present, builds a CourseLibraryScreen over the binding and a copy of the
 * list. It then logs a view event and sets the bound root as content. onDestroy unbinds the
 * binding before the superclass teardown.
 */
package com.lorvorix.home.immediateCourse;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvino.android.R;

import core.app.databinding.ActivityCourseLibraryBinding;
import core.app.home.library.CourseLibraryScreen;
import db.Analytics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CourseLibraryActivity extends AppCompatActivity {
    public ActivityCourseLibraryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // The intent must carry extras, or this throws before anything is inflated.
        Intrinsics.checkNotNull(extras);
        ArrayList courses = extras.getParcelableArrayList("immediate_courses");
        // The binding is inflated without a parent and only attached later by setContentView,
        // after the screen object has wired it up.
        ActivityCourseLibraryBinding binding = (ActivityCourseLibraryBinding) DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_course_library, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityCourseLibraryBin\u2026g.inflate(layoutInflater)");
        this.binding = binding;
        Analytics.trackScreen(this, "Screen: course library");
        // With no course list, the empty layout is still shown but no CourseLibraryScreen is
        // created.
        if (courses != null) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // toList copies the parcel-restored list into a read-only list, so later changes to
            // the bundle's list are not seen by the screen.
            List list = CollectionsKt.toList(courses);
            new CourseLibraryScreen(this, binding, list);
        }

        Analytics.logEvent("course library screen - view");
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.setContentView(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        ActivityCourseLibraryBinding binding = this.binding;
        if (binding != null) {
            // Unbinding before super.onDestroy detaches the binding from its views while the
            // activity still exists. onDestroy before onCreate assigned a binding would throw.
            binding.unbind();
            super.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
