// Stands in for the Sendbird UIKit's MentionEditText (not served here): the chat's message input field.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MentionEditText extends AppCompatEditText {
    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
