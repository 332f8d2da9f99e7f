package com.lorvorix.recorderFlow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvorix.base.BaseDialogFragment;
import com.ralvino.android.Style;
import com.ralvino.android.databinding.OverlayPermissionDialogBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks, before a recording, for the permission to draw over other apps. "Continue" opens the
 * system's overlay settings page for this app; the close button only dismisses.
 */
@AndroidEntryPoint
public class OverlayPermissionDialogFragment extends BaseDialogFragment<OverlayPermissionDialogBinding> {
    public static final String TAG = "OverlayPermissionDialogFragment";

    public OverlayPermissionDialogFragment() {
        super(inflater -> OverlayPermissionDialogBinding.inflate(inflater));
    }

    @Override
    public int getTheme() {
        return Style.DialogTheme;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().closeBtn.setOnClickListener(new OverlayPermissionClickDispatcher(this, 0));
        getBinding().continueBtn.setOnClickListener(new OverlayPermissionClickDispatcher(this, 1));
    }

    static void onDismissClicked(OverlayPermissionDialogFragment fragment, View view) {
        fragment.dismiss();
    }

    static void onYesClicked(OverlayPermissionDialogFragment fragment, View view) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + fragment.requireActivity().getPackageName()));
        fragment.startActivity(intent);
        fragment.dismiss();
    }
}
