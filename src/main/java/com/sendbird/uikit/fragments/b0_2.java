/*
 * Multi-purpose callback for OpenChannelFragment covering permission grants, activity results,
 * completion handlers, item clicks, long clicks and message filtering. Each interface method
 * switches on the id independently, so the same id number chooses different helpers depending on
 * which callback fires. For instance, id 4 sends onComplete to h but sends an activity result to
 * e. Long clicks and filtering ignore the id.
 */
package com.sendbird.uikit.fragments;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnFilteringMessageHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.model.DialogListItem;

public final class b0_2 implements
        PermissionFragment.PermissionHandler,
        ActivityResultCallback,
        OnCompleteHandler,
        OnItemClickListener,
        OnItemLongClickListener,
        OnFilteringMessageHandler {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    /**
     * The receiving fragment for every branch; it is never reassigned after construction.
     */
    public final OpenChannelFragment b;

    public b0_2(OpenChannelFragment fragment, int id) {
        a = id;
        b = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // Only id 3 delivers a Uri, to D. Ids 12 and 13 and every other id cast the result to
        // ActivityResult, so an id-3 instance must be registered with a contract whose output is a
        // Uri.
        switch (a) {
            case 3:
                OpenChannelFragment.D(b, (Uri) result);
                return;
            case 12:
                OpenChannelFragment.s(b, (ActivityResult) result);
                return;
            case 13:
                OpenChannelFragment.d(b, (ActivityResult) result);
                return;
            default:
                OpenChannelFragment.e(b, (ActivityResult) result);
                return;
        }
    }

    @Override
    public void onComplete(SendbirdException exception) {
        // Ids 4 and 8 have dedicated completion targets; every other id forwards the exception to
        // v.
        switch (a) {
            case 4:
                OpenChannelFragment.h(b, exception);
                return;
            case 8:
                OpenChannelFragment.x(b, exception);
                return;
            default:
                OpenChannelFragment.v(b, exception);
                return;
        }
    }

    @Override
    public void onFiltered(BaseMessage message) {
        OpenChannelFragment.I(b, message);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Ids 5 and 6 treat the item as a BaseMessage, while any other id treats it as a
        // DialogListItem and calls n. An instance used as a dialog-item listener therefore needs
        // an id other than 5 or 6.
        switch (a) {
            case 5:
                b.onMessageClicked(view, position, (BaseMessage) item);
                return;
            case 6:
                b.onMessageProfileClicked(view, position, (BaseMessage) item);
                return;
            default:
                OpenChannelFragment.n(b, view, position, (DialogListItem) item);
                return;
        }
    }

    @Override
    public void onItemLongClick(View view, int position, Object item) {
        b.onMessageLongClicked(view, position, (BaseMessage) item);
    }

    @Override
    public void onPermissionGranted() {
        // Ids 0 and 1 each have their own permission target, and any other id runs y.
        switch (a) {
            case 0:
                OpenChannelFragment.f(b);
                return;
            case 1:
                OpenChannelFragment.k(b);
                return;
            default:
                OpenChannelFragment.y(b);
                return;
        }
    }
}
