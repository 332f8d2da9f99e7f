package com.lorvorix.main.menu.profileInfo;

/**
 * Declares the one call that fills an EditProfileDialogFragment's injected fields.
 */
public interface EditProfileDialogFragment_GeneratedInjector {
    void injectEditProfileDialogFragment(EditProfileDialogFragment editProfileDialogFragment);
}
