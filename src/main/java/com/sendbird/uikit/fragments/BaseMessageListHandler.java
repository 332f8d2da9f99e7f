/*
 * One class serves four listener roles for a message list fragment, and the instance's fixed
 * caseIndex decides which fragment method each role calls. Every interface method reads the same
 * index, so an instance is only meaningful for the role its index was chosen for. Index 4, for
 * example, routes clicks to the dialog handler, but if the same instance were used as a permission
 * handler it would fall to onPermissionConfirmed. Values are cast per branch, so a value of the
 * wrong type throws ClassCastException.
 */
package com.sendbird.uikit.fragments;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

import java.util.List;

// Forwards permission, click, activity and completion results to the BaseMessageListFragment callback chosen by caseIndex.
public final class BaseMessageListHandler implements PermissionFragment.PermissionHandler, OnItemClickListener, androidx.activity.result.ActivityResultCallback, OnCompleteHandler {
    public final int caseIndex;
    public final BaseMessageListFragment fragment;
    public BaseMessageListHandler(@NonNull BaseMessageListFragment fragment, int caseIndex){
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        // Indices 0 to 2 are listed; 3 and every other index, including the ones used by the other
        // roles, land on onPermissionConfirmed.
        switch (caseIndex){
            case 0:
                BaseMessageListFragment.onPermissionAccepted(fragment);
                break;
            case 1:
                BaseMessageListFragment.onPermissionAllowed(fragment);
                break;
            case 2:
                BaseMessageListFragment.onPermissionApproved(fragment);
                break;
            default:
                BaseMessageListFragment.onPermissionConfirmed(fragment);
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull View view, int position, Object item) {
        // Only 4 is listed; any other index treats the item as a User and sends it to the reaction
        // user-list profile handler.
        switch (caseIndex){
            case 4:
                BaseMessageListFragment.onDialogItemClicked(fragment, view, position, (DialogListItem) item);
                break;
            default:
                fragment.onEmojiReactionUserListProfileClicked(view, position, (User) item);
                break;
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // Cases 5 to 7 expect an ActivityResult, 8 a list of Uri and the default a single Uri. The
        // index must therefore match the result type of the launcher contract the callback was
        // registered with.
        switch (caseIndex){
            case 5:
                BaseMessageListFragment.onActivityResultReceived(fragment, (ActivityResult) o);
                break;
            case 6:
                BaseMessageListFragment.onLauncherResultReceived(fragment, (ActivityResult) o);
                break;
            case 7:
                BaseMessageListFragment.onIntentResultReceived(fragment, (ActivityResult) o);
                break;
            case 8:
                fragment.onMultipleMediaResult((List<Uri>) o);
                break;
            default:
                fragment.onSingleMediaResult((android.net.Uri) o);
                break;
        }
    }

    @Override
    public void onComplete(@Nullable SendbirdException e) {
        // 10 and 12 are listed; 11 and every other index go to onTaskCompleted, and e may be null.
        switch (caseIndex){
            case 10:
                BaseMessageListFragment.onRequestCompleted(fragment, e);
                break;
            case 12:
                BaseMessageListFragment.onActionCompleted(fragment, e);
                break;
            default:
                BaseMessageListFragment.onTaskCompleted(fragment, e);
                break;
        }
    }
}
