// Stands in for the Sendbird UIKit: the text box and send button of a channel screen.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageInputComponent {
    /** Hears the text the user sends. */
    public interface OnSendListener {
        void onSend(@NonNull String text);
    }

    private EditText inputView;
    private OnSendListener sendListener;
    private View.OnClickListener leftButtonClickListener;
    private Runnable typingListener;

    @NonNull
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater,
                             @NonNull ViewGroup parent, @Nullable Bundle args) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        Button attach = new Button(context);
        attach.setText("+");
        attach.setOnClickListener(this::onInputLeftButtonClicked);
        row.addView(attach);
        inputView = new EditText(context);
        inputView.setHint("Enter message");
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (typingListener != null) typingListener.run();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        row.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(this::onInputRightButtonClicked);
        row.addView(send);
        return row;
    }

    @Nullable
    public EditText getEditTextView() {
        return inputView;
    }

    public void setOnSendListener(@Nullable OnSendListener listener) {
        sendListener = listener;
    }

    public void setOnInputLeftButtonClickListener(@Nullable View.OnClickListener listener) {
        leftButtonClickListener = listener;
    }

    public void setOnTypingListener(@Nullable Runnable listener) {
        typingListener = listener;
    }

    protected void onInputLeftButtonClicked(@NonNull View view) {
        if (leftButtonClickListener != null) leftButtonClickListener.onClick(view);
    }

    /** Sends the typed text, if any, and clears the box. */
    protected void onInputRightButtonClicked(@NonNull View view) {
        if (inputView == null) return;
        String text = inputView.getText().toString().trim();
        if (text.isEmpty()) return;
        inputView.setText("");
        if (sendListener != null) sendListener.onSend(text);
    }
}
