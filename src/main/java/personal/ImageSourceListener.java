package personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.lorvorix.home.profile.PersonalInfoActivity;

import java.io.File;

import profiletab.CameraImageHolder;

/**
 * Photo source dialog of the profile screen. Entry 0 opens the camera (request 101) writing into a
 * file whose path is kept in CameraImageHolder; entry 1 opens the gallery (request 102).
 */
public final class ImageSourceListener implements DialogInterface.OnClickListener {
    public final PersonalInfoActivity activity;

    public ImageSourceListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            File file = new File(activity.getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
            CameraImageHolder.cameraImagePath = file.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            activity.startActivityForResult(intent, 101);
        } else if (which == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 102);
        }
    }
}
