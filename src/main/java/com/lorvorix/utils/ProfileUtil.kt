/*
 * Drives the profile photo flow and reads a few profile values from stored preferences.
 * checkGrantedPermissions either shows a two-item picker or requests the camera permission list
 * under request code 33; picker index 0 launches the camera and index 1 the gallery. The camera
 * path creates a temporary JPEG file, records its absolute path in
 * PersonalInfoActivity.CURRENT_FILE_PATH and hands a FileProvider URI to the capture intent.
 * Camera and gallery results return to the activity under request codes 101 and 102, and
 * getImageOrientation and getRealPathFromURI turn a returned image into a rotation and a file
 * path. All members sit in a companion object and hold no state of their own.
 */
package com.lorvorix.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.lorvorix.CelloApplication
import com.lorvorix.CelloApplication.Companion.getString
import com.lorvorix.data.Goals
import com.lorvorix.main.menu.profileInfo.PersonalInfoActivity
import com.ralvino.android.R
import java.io.File
import java.io.IOException

class ProfileUtil {

    companion object {

        private fun dispatchTakePictureIntent(activity: Activity) {
            // If no app can handle the capture intent, or the file cannot be created, the method
            // returns without any feedback to the user.
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                // Ensure that there's a camera activity to handle the intent
                takePictureIntent.resolveActivity(activity.packageManager)?.also {

                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        createImageFile(activity)
                    } catch (ex: IOException) {
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        try {
                            // The authority string must match a provider declared for the app, and
                            // the file must lie in a directory that provider exposes. Otherwise
                            // getUriForFile throws, and the catch below only logs the path that
                            // was already recorded.
                            val photoURI: Uri = FileProvider.getUriForFile(
                                CelloApplication.getInstance(),
                                "com.ralvino.android.provider",
                                photoFile
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            ActivityCompat.startActivityForResult(activity, takePictureIntent, 101, null)
                        } catch (ex: Exception) {
                            CelloLog.d(
                                "ProfileUtil",
                                PersonalInfoActivity.CURRENT_FILE_PATH.toString()
                            )
                        }
                    }
                }
            }
        }


        private fun takeCameraPicture(activity: Activity) {
            dispatchTakePictureIntent(activity)
        }

        private fun takeGalleryPhoto(activity: Activity) {
            val pickPhoto = Intent(Intent.ACTION_PICK)
            pickPhoto.type = "image/*"
            ActivityCompat.startActivityForResult(activity, pickPhoto, 102, null)
        }

        /**
         * Returns true only when WIPFlag.FORCE_VERBOSE_DEBUG is set and the stored developer-mode
         * flag is true; in every other case it returns false without reading storage.
         */
        fun isDeveloperMode(): Boolean =
            if (WIPFlag.FORCE_VERBOSE_DEBUG) {
                Persistence.loadBoolean("CelloConfig-CelloContext-DEVELOPER_MODE", false)
            } else false

        fun getUserFullName(): String {
            val firstName = Persistence.loadString("CelloConfig-Prefs-FIRST_NAME", "")
            val lastName = Persistence.loadString("CelloConfig-Prefs-LAST_NAME", "")
            // A first name "A" and a last name "B" give "A B", and a first name alone gives "A". A
            // last name alone gives an empty string, because firstName is what gets returned.
            return if (firstName.isNotEmpty() && lastName.isNotEmpty())
                "$firstName $lastName"
            else firstName
        }

        /**
         * Only the first goal's text is used; a null or empty list yields an empty string.
         */
        fun getUserGoal(goals: List<Goals>?) = if (!goals.isNullOrEmpty()) goals[0].text else ""

        /**
         * Codes 0, 1 and 2 map to localized labels; null or any other number gives an empty
         * string.
         */
        fun getUserGender(gender: Int?): String = when (gender) {
            0 -> getString(R.string.male)
            1 -> getString(R.string.female)
            2 -> getString(R.string.other)
            else -> ""
        }

        fun checkGrantedPermissions(activity: Activity) {
            return if (CelloPermissionHelper.hasPermissions(
                    activity,
                    CelloPermissionHelper.getCameraPermissionList()
                )
            ) {
                showImagePickerOptions(activity)
            } else {
                // The picker is not shown here after the request. The outcome arrives in the
                // activity's permission result callback under request code 33.
                activity.requestPermissions(
                    CelloPermissionHelper.getCameraPermissionList(),
                    33
                )
            }
        }

        fun showImagePickerOptions(activity: Activity) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

            val items = arrayOf<CharSequence>(
                getString(R.string.take_from_camera), getString(R.string.take_from_gallery)
            )
            builder.setItems(items) { _, selected: Int ->
                onImagePickerOptionSelected(activity, selected)
            }

            val dialog: AlertDialog = builder.create()
            dialog.show()
        }

        private fun onImagePickerOptionSelected(
            activity: Activity,
            selected: Int
        ) {
            // The indexes follow the order of the items array above: 0 is the camera and 1 is the
            // gallery.
            when (selected) {
                0 -> takeCameraPicture(activity)
                1 -> takeGalleryPhoto(activity)
                else -> return
            }
        }

        @Throws(IOException::class)
        fun createImageFile(activity: Activity): File {
            val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // With a null storage directory, File.createTempFile falls back to the default
            // temporary directory. The generated name starts with "JPEG" and ends with ".jpg".
            return File.createTempFile(
                "JPEG", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
            ).apply {
                // The path is stored before the camera is launched, and it stays set even if the
                // launch later fails.
                PersonalInfoActivity.CURRENT_FILE_PATH = absolutePath
                CelloLog.d(
                    "ProfileUtil",
                    PersonalInfoActivity.CURRENT_FILE_PATH.toString()
                )
            }
        }


        fun getImageOrientation(imagePath: String): Int {
            var rotate = 0
            try {
                val exif: ExifInterface = ExifInterface(imagePath)
                val orientation: Int = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                )
                // Only the three pure rotation tags are mapped. Normal, undefined, mirrored and
                // transposed orientations all leave the result at 0 degrees, and so does an
                // IOException while reading the file.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return rotate
        }

        fun getRealPathFromURI(contentURI: Uri, activity: Activity): String? {
            val cursor = activity.contentResolver.query(contentURI, null, null, null, null)
            // With no cursor the URI's own path is returned. Otherwise the DATA column of the
            // first row is returned, or null when there is no such row or column.
            val result = if (cursor == null) {
                contentURI.path
            } else {
                cursor.use {
                    val idx: Int = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (it.moveToFirst() && idx >= 0) it.getString(idx) else null
                }
            }
            CelloLog.d("ProfileUtil", result.toString())
            return result
        }
    }
}
