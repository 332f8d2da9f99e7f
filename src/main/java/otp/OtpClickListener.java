package otp;

import android.text.Editable;
import android.view.View;

import com.lorvorix.valueprop.OtpEditText;

/**
 * Click handler of OtpEditText: keeps the cursor after the last entered character, then passes
 * the click on to the listener the field's owner set, if any.
 */
public final class OtpClickListener implements View.OnClickListener {
    public final OtpEditText editText;

    public OtpClickListener(OtpEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        Editable text = editText.getText();
        editText.setSelection(text == null ? 0 : text.length());
        if (editText.clickListener != null) {
            editText.clickListener.onClick(view);
        }
    }
}
