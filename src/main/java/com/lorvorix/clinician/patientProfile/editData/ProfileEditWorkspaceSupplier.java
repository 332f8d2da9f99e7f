/*
 * Wraps a no-argument Kotlin function around dismissing ProfileEditWorkspace or running its
 * change-workspace action, picked by the selector.
 */
package com.lorvorix.clinician.patientProfile.editData;

import kotlin.jvm.functions.Function0;

public final class ProfileEditWorkspaceSupplier implements Function0 {
    public final int selector;
    public final ProfileEditWorkspace workspace;
    public ProfileEditWorkspaceSupplier(ProfileEditWorkspace workspace, int index) {
        selector = index;
        this.workspace = workspace;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            // Only 0 dismisses; every other selector runs the change action.
            case 0 -> { return ProfileEditWorkspace.dismissWorkspace(workspace); }
            default -> { return ProfileEditWorkspace.changeWorkspaceAction(workspace); }
        }
    }

}
