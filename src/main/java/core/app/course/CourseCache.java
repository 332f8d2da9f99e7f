package core.app.course;

import com.lorvorix.data.Course;

/**
 * The course the user is currently following, as last loaded; null when none is known.
 */
public final class CourseCache {
    public static Course currentCourse;

    private CourseCache() {
    }
}
