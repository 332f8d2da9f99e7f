package com.lorvorix.sendBird.calling.utils

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.sendbird.calls.User
import com.ralvino.android.DrawableResources

object UserInfoUtils {
    /**
     * Get user nicknamne
     * If `user` has no nickname, return `userId`.
     * If `user` is null, return an empty string.
     *
     * @param user User that you want given information.
     * @return A nickname or userId of `user`.
     */
    fun getNicknameOrUserId(user: User?): String? {
        // A null user yields an empty string.
        var nicknameOrId: String? = ""
        if (user != null) {
            nicknameOrId = user.getNickname()
            // TextUtils.isEmpty treats both null and "" as missing, so either falls back to
            // userId, which may itself be null.
            if (TextUtils.isEmpty(nicknameOrId)) nicknameOrId = user.getUserId()
        }
        return nicknameOrId
    }

    /**
     * Sets the user profile image.
     * If `user` or imageViewProfile is null, do nothing.
     * If `user` has no profile URL, set default image.
     * If `user` has a profile URL, load the image using `ImageUtils`.
     *
     * @param context          The current Context or Activity
     * @param user             User that you want given information.
     * @param imageViewProfile The ImageView that shows the profile image
     */
    fun setProfileImage(context: Context?, user: User?, imageViewProfile: ImageView?) {
        // A null context is not checked here; it is passed on, and ImageUtils then returns without
        // loading.
        if (user == null || imageViewProfile == null) return
        if (TextUtils.isEmpty(user.getProfileUrl())) {
            // The avatar goes on as a background, not as the image drawable.
            imageViewProfile.setBackgroundResource(DrawableResources.icon_avatar)
        } else {
            ImageUtils.displayCircularImageFromUrl(
                context,
                user.profileUrl,
                imageViewProfile
            )
        }
    }
}
