/*
 * General-purpose Runnable that stores an untyped target, an untyped argument and an opcode, and
 * on run casts both objects to the types that opcode expects before calling one static
 * two-argument method. The cases span media encoding, UI kit configuration, message lists, soft
 * input, a help-center article screen, an overlay presenter and fragment strict-mode violation
 * logging, so callers must pair each opcode with matching object types.
 */
package com.sendbird.calls.internal.pc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.strictmode.Violation;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.internal.singleton.UIKitConfigRepository;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.modules.components.BaseMessageListComponent;
import com.sendbird.uikit.utils.SoftInputUtils;

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment$renderContent$1$2;
import io.intercom.android.sdk.overlay.OverlayPresenter;

import org.webrtc.VideoFrame;

import strictmode.FragmentViolationLogger;

public final class SwitchRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    /**
     * Argument order is target, then argument, then opcode; nothing is checked here, so a mismatch
     * surfaces only when run casts.
     */
    public SwitchRunnable(Object obj, Object obj2, int i) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A target or argument of the wrong type makes the cast throw ClassCastException at run
        // time; for example opcode 4 needs an EditText target and an InputMethodManager argument.
        switch (this.opcode) {
            case 0:
                MediaEncoder.c((MediaEncoder) this.target, (VideoFrame) this.argument);
                return;
            case 1:
                UIKitConfigRepository.a((UIKitConfigRepository) this.target, (Context) this.argument);
                return;
            case 2:
                BaseMessageListComponent.c((BaseMessageListComponent) this.target, (MessageRecyclerView) this.argument);
                return;
            case 3:
                BaseMessageListComponent.b((BaseMessageListComponent) this.target, (BaseMessage) this.argument);
                return;
            case 4:
                SoftInputUtils.a((EditText) this.target, (InputMethodManager) this.argument);
                return;
            case 5:
                ArticleFragment$renderContent$1$2.a((IntercomFragmentHelpCenterArticleBinding) this.target, (ArticleFragment$renderContent$1$2) this.argument);
                return;
            case 6:
                OverlayPresenter.d((OverlayPresenter) this.target, (View) this.argument);
                return;
            case 7:
                OverlayPresenter.b((OverlayPresenter) this.target, (ViewGroup) this.argument);
                return;
            // Opcode 8 and any value outside 0 to 7 land here and expect a String target with a
            // Violation argument.
            default:
                FragmentViolationLogger.handleViolation((String) this.target, (Violation) this.argument);
                return;
        }
    }
}
