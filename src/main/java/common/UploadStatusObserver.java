package common;

import androidx.lifecycle.Observer;

import com.lorvorix.home.profile.PersonalInfoActivity;
import com.lorvorix.retrofit.ResponseResource;
import com.lorvorix.retrofit.Status;

/**
 * Follows the upload of a new profile photo: once it succeeds the profile header is shown again.
 */
public final class UploadStatusObserver implements Observer<ResponseResource<String>> {
    public final PersonalInfoActivity activity;

    public UploadStatusObserver(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ResponseResource<String> result) {
        if (result != null && result.getStatus() == Status.SUCCESS) {
            activity.bindProfileData();
        }
    }
}
