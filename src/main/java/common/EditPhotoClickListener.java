package common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorvorix.home.profile.PersonalInfoActivity;

/**
 * Edit-photo button of the profile screen: opens the photo source dialog, asking for the camera
 * permission first (request 33) when it is not granted yet.
 */
public final class EditPhotoClickListener implements View.OnClickListener {
    public final PersonalInfoActivity activity;

    public EditPhotoClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.showImagePickerDialog(activity);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 33);
        }
    }
}
