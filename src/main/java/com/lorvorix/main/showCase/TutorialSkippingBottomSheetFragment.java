package com.lorvorix.main.showCase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorvorix.utils.TutorialClass;
import com.ralvino.android.databinding.TutorialSkippingBottomSheetBinding;

/**
 * Asks whether to leave a tutorial. Exit records the skip for the signed-in clinician and tells the
 * listener to skip the rest of the tutorial; continue only closes the sheet, and the tutorial goes on.
 */
public class TutorialSkippingBottomSheetFragment extends BottomSheetDialogFragment {

    public interface TutorialSkippingBottomSheetListener {
        void onTutorialSkip();
    }

    private TutorialSkippingBottomSheetListener listener;

    public static TutorialSkippingBottomSheetFragment newInstance() {
        return new TutorialSkippingBottomSheetFragment();
    }

    public void setTutorialSkippingBottomSheetListener(TutorialSkippingBottomSheetListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TutorialSkippingBottomSheetBinding binding = TutorialSkippingBottomSheetBinding.inflate(inflater, container, false);
        binding.exitBtn.setOnClickListener(new TutorialSkippingClickListener(this, 0));
        binding.continueBtn.setOnClickListener(new TutorialSkippingClickListener(this, 1));
        return binding.getRoot();
    }

    public static void onConfirmClick(TutorialSkippingBottomSheetFragment fragment, View view) {
        TutorialClass.Companion.setUserClickSkip();
        if (fragment.listener != null) {
            fragment.listener.onTutorialSkip();
        }
        fragment.dismissAllowingStateLoss();
    }

    public static void onCancelClick(TutorialSkippingBottomSheetFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }
}
