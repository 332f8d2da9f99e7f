package core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

/**
 * Abstract binding for activity_course_library: the list the courses are shown in.
 */
public abstract class ActivityCourseLibraryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout courseList;

    protected ActivityCourseLibraryBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout courseList) {
        super(bindingComponent, root, localFieldCount);
        this.courseList = courseList;
    }

    @NonNull
    public static ActivityCourseLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityCourseLibraryBinding) inflateInternal(inflater, R.layout.activity_course_library, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseLibraryBinding bind(@NonNull View view) {
        return (ActivityCourseLibraryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_course_library);
    }
}
