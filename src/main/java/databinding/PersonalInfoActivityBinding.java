package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding of the older profile screen (personal_info_activity): its header, the tabs and
 * the two toolbar buttons.
 */
public abstract class PersonalInfoActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final ImageView editPhotoButton;

    @NonNull
    public final TextView fullName;

    @NonNull
    public final TextView planText;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TabLayout tabLayout;

    protected PersonalInfoActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                          ImageView backButton, TextView contactText, ImageView editPhotoButton,
                                          TextView fullName, TextView planText, ImageView profileImage,
                                          TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contactText = contactText;
        this.editPhotoButton = editPhotoButton;
        this.fullName = fullName;
        this.planText = planText;
        this.profileImage = profileImage;
        this.tabLayout = tabLayout;
    }
}
