/*
 * Lists the objective cards, each tied to an aggParam code, an image, a title string and a
 * priority number.
 */
package com.lorvorix.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds

enum class ObjectiveCardType(val aggParam: Int, @DrawableRes val image: Int, @StringRes val title: Int, val priority: Int) {
    WALK(1, image = DrawableResources.walk_objective, title = StringResourceIds.cta_walk_title, priority = 2),
    COURSE(4, image = DrawableResources.today_course_cover, title = StringResourceIds.do_your_workout, priority = 1),
    /**
     * WALK_GAIT reuses WALK's image and title and differs only in aggParam and priority.
     */
    WALK_GAIT(7, image = DrawableResources.walk_objective, title = StringResourceIds.cta_walk_title, priority = 3);
}
