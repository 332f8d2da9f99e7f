package core.app.home.library;

import android.app.Activity;
import android.widget.TextView;

import com.lorvorix.data.Course;

import core.app.databinding.ActivityCourseLibraryBinding;

import java.util.List;

/**
 * Fills the course library: one row a course, showing its title, in the order given.
 */
public final class CourseLibraryScreen {
    public final Activity activity;
    public final ActivityCourseLibraryBinding binding;
    public final List<Course> courses;

    public CourseLibraryScreen(Activity activity, ActivityCourseLibraryBinding binding, List<Course> courses) {
        this.activity = activity;
        this.binding = binding;
        this.courses = courses;
        binding.courseList.removeAllViews();
        for (Course course : courses) {
            TextView row = new TextView(activity);
            row.setText(course.getTitle());
            binding.courseList.addView(row);
        }
    }
}
