/*
 * Lets many unrelated screens share one View.OnClickListener type. Each instance holds a target
 * object and a selector, and onClick casts the target to the type that selector expects and calls
 * that type's static click handler with the target and the clicked view. Because the selector
 * fixes the target's required type, a listener built with a mismatched target throws
 * ClassCastException on the first click, not at construction. Selectors 0 to 28 each name one
 * handler, and every other value falls to the last one.
 */
package com.lorvorix.courses.exercise;

import android.view.View;

import com.lorvorix.courses.session.SessionActivity;
import com.lorvorix.courses.session.WebFlowPopUp;
import com.lorvorix.main.MainActivity;
import com.lorvorix.main.journey.JourneyCardsActivity;
import com.lorvorix.main.journey.questionnaire.QuestionnaireActivity;
import com.lorvorix.main.journey.questionnaire.QuestionnaireDetailsActivity;
import com.lorvorix.main.menu.settings.SimplePopup;
import com.lorvorix.questionnaires.ampproQuestionnaire.AmpproIntroFragment;
import com.lorvorix.questionnaires.ampproQuestionnaire.AmpproQuestionnaireFragment;
import com.lorvorix.questionnaires.vasCard.VasCardPopUp;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskFeedbackFragment;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireActivity;
import com.lorvorix.sendBird.CustomChannelActivity;
import com.lorvorix.simplifiedApp.SimplifiedHistoryFragment;
import com.lorvorix.simplifiedApp.SimplifiedSettingsFragment;
import com.lorvorix.summary.newSummary.clinicianSummary.ScopeSelectionBottomSheetFragment;
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryFallRiskFragment;
import com.lorvorix.summary.newSummary.fallRisk.FallIndicatorFragment;
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportFragment;
import com.lorvorix.summary.newSummary.insight.KeyFindingsFragment;
import com.lorvorix.summary.newSummary.paramDeepDive.ParameterDeepDiveFragment;
import com.lorvorix.utils.OtpEditText;
import com.google.android.material.datepicker.I_2;
import com.google.android.material.textfield.C_2;
import com.google.android.material.textfield.m_2;
import com.sendbird.uikit.internal.ui.messages.ImageFileView;
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView;
import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Indexes the switch in onClick and also decides what runtime type target must have.
     */
    public final int selector;
    /**
     * Held as Object because its type varies by selector; it is cast only inside onClick.
     */
    public final Object target;

    public NavigationClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 12 cover the app's own pop-ups, activities and questionnaire screens; for
        // example, 1 passes a SessionActivity to its back handler and 10 passes a VasCardPopUp to
        // its submit handler.
        switch (this.selector) {
            case 0:
                PTMessageDialog.onGotItClicked((PTMessageDialog) this.target, view);
                return;
            case 1:
                SessionActivity.onBackClicked((SessionActivity) this.target, view);
                return;
            case 2:
                WebFlowPopUp.handleCloseClick((WebFlowPopUp) this.target, view);
                return;
            case 3:
                MainActivity.onSettingsClicked((MainActivity) this.target, view);
                return;
            case 4:
                JourneyCardsActivity.onUpButtonClick((JourneyCardsActivity) this.target, view);
                return;
            case 5:
                QuestionnaireActivity.onBackButtonClick((QuestionnaireActivity) this.target, view);
                return;
            case 6:
                QuestionnaireDetailsActivity.onButtonClick((QuestionnaireDetailsActivity) this.target, view);
                return;
            case 7:
                SimplePopup.onCloseClick((SimplePopup) this.target, view);
                return;
            case 8:
                AmpproIntroFragment.onStartButtonClick((AmpproIntroFragment) this.target, view);
                return;
            case 9:
                AmpproQuestionnaireFragment.handleNextClick((AmpproQuestionnaireFragment) this.target, view);
                return;
            case 10:
                VasCardPopUp.onSubmitClicked((VasCardPopUp) this.target, view);
                return;
            case 11:
                DualTaskFeedbackFragment.onContinueClick((DualTaskFeedbackFragment) this.target, view);
                return;
            case 12:
                DualTaskQuestionnaireActivity.onBackClicked((DualTaskQuestionnaireActivity) this.target, view);
                return;
            case 13:
                // Case 13 goes to the chat channel activity's video-call handler.
                CustomChannelActivity.onVideoCallClick((CustomChannelActivity) this.target, view);
                return;
            case 14:
                // Cases 14 to 22 target fragments of the simplified app, the clinician summary
                // screens and the OTP field; 18 to 21 are back buttons.
                SimplifiedHistoryFragment.onUpButtonClick((SimplifiedHistoryFragment) this.target, view);
                return;
            case 15:
                SimplifiedSettingsFragment.onLogoutClicked((SimplifiedSettingsFragment) this.target, view);
                return;
            case 16:
                ScopeSelectionBottomSheetFragment.onApplyClicked((ScopeSelectionBottomSheetFragment) this.target, view);
                return;
            case 17:
                SummaryFallRiskFragment.onFallRiskInfoClick((SummaryFallRiskFragment) this.target, view);
                return;
            case 18:
                FallIndicatorFragment.onBackClicked((FallIndicatorFragment) this.target, view);
                return;
            case 19:
                GaitLabReportFragment.onBackClicked((GaitLabReportFragment) this.target, view);
                return;
            case 20:
                KeyFindingsFragment.onBackClicked((KeyFindingsFragment) this.target, view);
                return;
            case 21:
                ParameterDeepDiveFragment.onBackClicked((ParameterDeepDiveFragment) this.target, view);
                return;
            case 22:
                OtpEditText.onEditTextClick((OtpEditText) this.target, view);
                return;
            case 23:
                // Cases 23 to 26 pass the target to static methods of classes in the Material date
                // picker and text field packages, each cast to the class named for that case.
                I_2.b((I_2) this.target, view);
                return;
            case 24:
                com.google.android.material.textfield.d_2.a((com.google.android.material.textfield.d_2) this.target, view);
                return;
            case 25:
                m_2.g((m_2) this.target, view);
                return;
            case 26:
                C_2.a((C_2) this.target, view);
                return;
            case 27:
                // Cases 27 and 28 call static methods on message-view classes from the chat UI
                // library's internal package.
                ImageFileView.a((ImageFileView) this.target, view);
                return;
            case 28:
                MyUserMessageView.b((MyUserMessageView) this.target, view);
                return;
            default:
                // Any selector outside 0 to 28, negatives included, lands here, so the target must
                // then be an OpenChannelUserMessageView.
                OpenChannelUserMessageView.a((OpenChannelUserMessageView) this.target, view);
                return;
        }
    }
}
