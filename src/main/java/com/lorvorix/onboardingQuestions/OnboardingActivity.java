/*
 * Runs a multi-step questionnaire inside one activity. The plan_type extra selects a fixed
 * question list, and each question is shown as a QuestionFragment stacked on the back stack.
 * questionIndex is the index of the next question to show: showQuestion advances it, and
 * onBackPressed moves it back as fragments are popped. The fragment reports back through
 * onSubmitAnswers, which sends the answers or moves on when there are none, and through onAction,
 * which may drop or restore the surgery approach question before the next one is shown. When the
 * list runs out, or on force_end_questions, navigateAfterPlan opens the follow-up screen for the
 * plan type, and OnboardingViewModel carries the chosen body part into every later fragment.
 */
package com.lorvorix.onboardingQuestions;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.lorvorix.data.CustomRadioOption;
import com.lorvorix.data.EmojiRadioOption;
import com.lorvorix.data.OnboardingQuestion;
import com.lorvorix.data.QuestionnaireItemForPost;
import com.lorvorix.data.QuestionnaireRequestForPost;
import com.lorvorix.data.RadioOption;
import com.lorvorix.journey.questionnaire.QuestionnaireViewModel;
import com.ralvino.android.R;

import databinding.ActivityProfileQuestionnaireBinding;

import onboarding.ActivityHelper;
import onboarding.QuestionFragment;
import onboarding.QuestionListHelper;
import onboarding.QuestionnaireBaseActivity;
import onboarding.QuestionnaireItemObserver;
import onboarding.SubmitPutBlock;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

import questionnaire.SubmitPostBlock;

import db.Analytics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

public final class OnboardingActivity extends QuestionnaireBaseActivity implements QuestionFragment.Listener {
    /**
     * Holds a Companion instance that has no members; its constructor ignores the marker argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreate and read through getBinding, which throws until then.
     */
    public ActivityProfileQuestionnaireBinding binding;
    /**
     * The question list for the current plan, built in onCreate and later shortened or extended by
     * the without_phone step and by onAction; it stays null when the plan type is missing or is
     * neither 1 nor 3.
     */
    public ArrayList<OnboardingQuestion> questions;
    /**
     * Starts at 0, so after the first showQuestion it is 1.
     */
    public int questionIndex;
    /**
     * Null only when the intent has no extras at all; with extras but no plan_type key, getInt
     * yields 0, which reaches the default branch.
     */
    public Integer planType;
    /**
     * Set to "onboarding" or "goals" by the plan and sent as the name of the posted answers.
     */
    public String boardName;
    /**
     * The surgery approach question removed by skip_surgery_approach, kept so that
     * non_skip_surgery_approach can add it back.
     */
    public OnboardingQuestion removedQuestion;
    /**
     * Chooses between posting through QuestionnaireViewModel and the put path that uses uuid in
     * onSubmitAnswers.
     */
    public boolean onboardingFlow = true;
    /**
     * Needed only by the put path; onSubmitAnswers throws there if it is still null.
     */
    public String uuid;
    /**
     * Built on the first getValue from this activity's own ViewModelStore and default factory, so
     * the instance outlives configuration changes of the activity.
     */
    public final kotlin.Lazy onboardingViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), new OnboardingStoreProvider(this), new OnboardingFactoryProvider(this));

    /**
     * Built the same way; its postResult LiveData delivers the results that the submit observer
     * reacts to.
     */
    public final kotlin.Lazy questionnaireViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(QuestionnaireViewModel.class), new QuestionnaireStoreProvider(this), new QuestionnaireFactoryProvider(this));

    /**
     * The observer currently attached to postResult, kept so the next submit can detach it before
     * attaching its own.
     */
    private Observer postResultObserver;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The throw null is never reached, because the Intrinsics call always throws; it only
     * satisfies the compiler's return check.
     */
    public final ActivityProfileQuestionnaireBinding getBinding() {
        ActivityProfileQuestionnaireBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The first call creates the view model through the lazy delegate, and later calls return that
     * same instance.
     */
    public final QuestionnaireViewModel getQuestionnaireViewModel() {
        return (QuestionnaireViewModel) this.questionnaireViewModel$delegate.getValue();
    }

    /**
     * Throws when no plan case has assigned the list.
     */
    public final ArrayList<OnboardingQuestion> getQuestions() {
        ArrayList<OnboardingQuestion> list = this.questions;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questions");
            throw null;
        }
        return list;
    }

    /**
     * Receives a question's answers, the page to go to next and an optional body part. A non-null
     * body part is stored first so that showQuestion passes it to the following fragment.
     * Non-empty answers are sent, while null or empty answers skip sending and go straight to
     * nextPage.
     */
    @Override
    public void onSubmitAnswers(ArrayList<QuestionnaireItemForPost> answers, String nextPage, String bodyPart) {
        if (bodyPart != null) {
            OnboardingViewModel viewModel = (OnboardingViewModel) this.onboardingViewModel$delegate.getValue();
            viewModel.bodyPart.setValue(bodyPart);
        }
        if (answers != null && !answers.isEmpty()) {
            if (this.onboardingFlow) {
                // The observer is attached before the request starts, so the posted result reaches
                // it and can continue to nextPage.
                // It replaces the observer of an earlier submit and skips the result that is
                // already held when it is attached.
                Observer itemObserver = new QuestionnaireItemObserver(this, this, nextPage);
                // A one-element array lets the lambda read a flag that changes after the lambda is
                // created; it is true only during the observe call below.
                boolean[] attaching = {true};
                // Without this removal, each submit would leave another observer attached, and one
                // posted result would trigger the navigation of every earlier submit with its own
                // nextPage.
                if (this.postResultObserver != null) {
                    getQuestionnaireViewModel().postResult.removeObserver(this.postResultObserver);
                }
                this.postResultObserver = result -> {
                    if (!attaching[0]) {
                        itemObserver.onChanged(result);
                    }
                };
                // Binding the observer to this activity's lifecycle stops delivery once the
                // activity is destroyed.
                getQuestionnaireViewModel().postResult.observe(this, this.postResultObserver);
                // Cleared after observe returns, so only results posted from now on reach
                // itemObserver.
                attaching[0] = false;
                QuestionnaireViewModel model = getQuestionnaireViewModel();
                String name = this.boardName;
                if (name == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boardName");
                    throw null;
                }
                // Pairs the plan's board name with the answers; for example, plan 3 sends "goals"
                // with the answers of the current question.
                QuestionnaireRequestForPost post = new QuestionnaireRequestForPost(name, answers);
                // Passes a SubmitPostBlock, built from the model and the request, to a_2.c with
                // the view model's scope; the observer attached above handles whatever is then
                // posted to postResult.
                kotlinx.coroutines.a_2.c(ViewModelKt.getViewModelScope(model), null, 0, new SubmitPostBlock(model, post, null), 3, null);
            } else {
                String id = this.uuid;
                if (id == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uuid");
                    throw null;
                }
                // Passes a SubmitPutBlock with this activity, the answers, uuid and nextPage to
                // a_2.c on a new scope using the IO dispatcher; here nextPage goes into the block
                // instead of to an observer.
                kotlinx.coroutines.a_2.c(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new SubmitPutBlock(this, answers, id, nextPage, null), 3, null);
            }
        } else {
            // With nothing to send, this moves straight on to nextPage.
            ActivityHelper.navigateNext$default(this, nextPage, null, 2, null);
        }
    }

    /**
     * Inflates the layout, reads the plan type, logs the start with that id, builds the plan's
     * question list and shows its first question, then drops the phone number question when
     * without_phone is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the root becomes the content view on the next
        // lines.
        ActivityProfileQuestionnaireBinding activityProfileQuestionnaireBinding = (ActivityProfileQuestionnaireBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_profile_questionnaire, null, false);
        Intrinsics.checkNotNullExpressionValue(activityProfileQuestionnaireBinding, "inflate(layoutInflater)");
        this.binding = activityProfileQuestionnaireBinding;
        setContentView(getBinding().getRoot());
        Bundle extras = getIntent().getExtras();
        this.planType = extras == null ? null : Integer.valueOf(extras.getInt("plan_type"));
        JSONObject eventData;
        try {
            // When planType is null, JSONObject.put with a null value leaves questionnaire_id out
            // of the event data.
            eventData = new JSONObject().put("questionnaire_id", this.planType);
        } catch (JSONException e) {
            // JSONException is checked and onCreate cannot declare it, so sneakyThrow rethrows it
            // unchecked.
            throw sneakyThrow(e);
        }
        Analytics.logEventWithData(this, "questions_activity", eventData);
        Integer num = this.planType;
        if (num != null) {
            int intValue = num.intValue();
            // Only plans 1 and 3 build a list; any other value only logs an error and leaves
            // questions null.
            switch (intValue) {
                // general onboarding questions
                case 1: {
                    this.boardName = "onboarding";
                    ArrayList<OnboardingQuestion> list = new ArrayList<>();
                    // each returned list holds the options of the question added after it
                    ArrayList list1 = QuestionListHelper.addQuestion(list, new OnboardingQuestion("name", "Tell us about yourself", null, 0, null, null, null, null, false, 256, null));
                    list1.add(new CustomRadioOption("Improve walk", "Improve walk", false, false, false, false, false, false, null, false, null, 2044, null));
                    list1.add(new CustomRadioOption("Feel energized to move around freely", "Feel energized to move around freely", false, false, false, false, false, false, null, false, null, 2044, null));
                    list1.add(new CustomRadioOption("Get a personalized recovery plan", "Get a personalized recovery plan", false, false, false, false, false, false, null, false, null, 2044, null));
                    list1.add(new CustomRadioOption("Relieve pain", "Relieve pain", false, false, false, false, false, false, null, false, null, 2044, null));
                    list1.add(new CustomRadioOption("Other", "Other", false, false, false, false, false, false, null, false, null, 1012, null));
                    ArrayList list2 = QuestionListHelper.addQuestion(list, new OnboardingQuestion("WhatBringsYou", "Welcome to Strideway.\nWhat brings you in today?", "We\u2019ll personalize your recommendations based on your goals.", 6, null, list1, null, null, false, 256, null));
                    list2.add(new RadioOption(0, "No", "No, never", 0, 8, null));
                    list2.add(new RadioOption(1, "Yes,  in the past", "Yes,  in the past", 0, 8, null));
                    list2.add(new RadioOption(2, "Yes, I am currently going", "Yes, I am currently going", 0, 8, null));
                    ArrayList list3 = QuestionListHelper.addQuestion(list, new OnboardingQuestion("pt", "Thanks for sharing. \nHave you had physical therapy before?", null, 5, list2, null, null, null, false, 256, null));
                    list3.add(new CustomRadioOption("hip", "Hip", false, false, false, false, false, false, null, false, null, 2044, null));
                    list3.add(new CustomRadioOption("knee", "Knee", false, false, false, false, false, false, null, false, null, 2044, null));
                    list3.add(new CustomRadioOption("ankle", "Ankle", false, false, false, false, false, false, null, false, null, 2044, null));
                    list3.add(new CustomRadioOption("back", "Back", false, false, false, false, false, false, null, false, null, 2044, null));
                    list3.add(new CustomRadioOption("Other", "Other", false, true, false, false, false, false, null, false, "My focus is...", 1012, null));
                    ArrayList list4 = QuestionListHelper.addQuestion(list, new OnboardingQuestion("bodyParts", "Which part of your body would you like to focus on?", "We can help you with issues in most parts of the body.", 10, null, list3, null, null, false, 256, null));
                    list4.add(new EmojiRadioOption("No pain", "No pain", R.color.green, false, R.drawable.lefs_great));
                    list4.add(new EmojiRadioOption("Mild pain", "Mild pain", R.color.yellow, false, R.drawable.lefs_good));
                    list4.add(new EmojiRadioOption("Moderate pain", "Moderate pain", R.color.fine, false, R.drawable.lefs_fine));
                    list4.add(new EmojiRadioOption("Severe pain", "Severe pain", R.color.red, false, R.drawable.lefs_bad));
                    list4.add(new EmojiRadioOption("Worst pain possible", "Worst pain possible", R.color.awful, false, R.drawable.lefs_awful));
                    // The last three questions are appended directly; painLevel takes the emoji
                    // options in list4.
                    list.add(new OnboardingQuestion("painLevel", "Understood. Do you experience any pain on a daily basis?", null, 15, null, null, list4, null, false, 256, null));
                    list.add(new OnboardingQuestion("livingStatus", "Where do you live?", "We'll find the perfect physical therapist for you in your area.", 3, null, null, null, null, false, 256, null));
                    // Layout id 7 marks the phone number question that the without_phone step
                    // searches for.
                    list.add(new OnboardingQuestion("phoneNumber", "What's your phone number?", "We'll help you schedule a meeting with your physical therapist and give you the support you need.", 7, null, null, null, null, false, 256, null));
                    this.questions = list;
                    // Shows question 0 and advances questionIndex to 1; no action or page led
                    // here, so both are null.
                    showQuestion(null, null);
                    Analytics.logEvent(this, "Goals: start");
                    break;
                }
                // surgery goals questions
                case 3: {
                    this.boardName = "goals";
                    ArrayList<OnboardingQuestion> list = new ArrayList<>();
                    // Follows the same pattern as plan 1, except that problem, surgeryState and
                    // surgeryApproach are appended with list.add and take the option list built
                    // just before them.
                    ArrayList list1 = QuestionListHelper.addQuestion(list, new OnboardingQuestion("goal", "Set your physical therapy goal", "", 20, null, null, null, "Example: I want to take my dog for a walk - without my cane (!) - and feel steady on my feet.", false, 256, null));
                    list1.add(new RadioOption(0, "orthopedic", "Orthopedic", R.drawable.onboarding_knee_img));
                    list1.add(new RadioOption(1, "neurological", "Neurological", R.drawable.onboarding_heart_img));
                    list.add(new OnboardingQuestion("problem", "For what type of problem are you seeking help?", null, 18, list1, null, null, null, false));
                    ArrayList list2 = QuestionListHelper.addQuestion(list, new OnboardingQuestion("bodyParts", "Which part of your body would you like to focus on?", "", 19, null, null, null, null, false, 256, null));
                    list2.add(new RadioOption(0, "Pre-op", "Pre-op", R.drawable.onboarding_pre_img));
                    list2.add(new RadioOption(1, "Post-op", "Post-op", R.drawable.onboarding_post_img));
                    list2.add(new RadioOption(2, "Not scheduled for surgery", "Not scheduled\nfor surgery", R.drawable.onboarding_not_scheduled_img));
                    list.add(new OnboardingQuestion("surgeryState", "Are you:", null, 18, list2, null, null, null, true));
                    ArrayList list3 = QuestionListHelper.addQuestion(list, new OnboardingQuestion("surgeryDate", "Surgery date:", "If you remember", 21, null, null, null, null, true));
                    list3.add(new RadioOption(0, "anterior", "Anterior", R.drawable.onboarding_anterior_img));
                    list3.add(new RadioOption(1, "posterior", "Posterior", R.drawable.onboarding_posterior_img));
                    list3.add(new RadioOption(2, "lateral", "Lateral", R.drawable.onboarding_lateral_img));
                    // Layout id 22 is what onAction searches for when skipping or restoring this
                    // question.
                    list.add(new OnboardingQuestion("surgeryApproach", "Surgery approach:", null, 22, list3, null, null, null, true));
                    this.questions = list;
                    showQuestion(null, null);
                    Analytics.logEvent(this, "surgery setup: start");
                    break;
                }
                default:
                    Analytics.logEvent(this, "error: no onboarding plan attached");
                    break;
            }
        }
        Bundle bundle = getIntent().getExtras();
        // getBoolean yields false for a missing key, so only an explicit true removes the
        // question.
        Boolean valueOf = bundle == null ? null : Boolean.valueOf(bundle.getBoolean("without_phone"));
        if (valueOf != null && valueOf.booleanValue()) {
            // the only phone number question; none or several give null
            Iterator<OnboardingQuestion> iterator = getQuestions().iterator();
            OnboardingQuestion single = null;
            OnboardingQuestion last = null;
            boolean found = false;
            while (true) {
                if (!iterator.hasNext()) {
                    if (found) {
                        single = last;
                    }
                    break;
                }
                OnboardingQuestion element = iterator.next();
                if (element.getAnswerTypeLayoutID() != 7) {
                    continue;
                }
                if (found) {
                    break;
                }
                found = true;
                last = element;
            }
            OnboardingQuestion onboardingQuestion = single;
            if (onboardingQuestion == null) {
                // With no single phone question, nothing is removed; since this is the last step,
                // returning only skips the removal.
                return;
            }
            // A shorter list makes onAction reach navigateAfterPlan one question sooner.
            getQuestions().remove(onboardingQuestion);
        }
    }

    /**
     * Adds a new fragment for the question at questionIndex on top of fragment_frame, then
     * advances questionIndex. The fragment's arguments are its position, the current list size,
     * the layout type, the question, the action that led here and the stored body part. Each
     * fragment goes on the back stack, so back pops it and onBackPressed steps questionIndex back
     * to match. get throws when questionIndex is not below the list size, so onAction checks this
     * before calling.
     */
    public void showQuestion(String action, String nextPage) {
        int index = this.questionIndex;
        int size = getQuestions().size();
        int layoutType = getQuestions().get(this.questionIndex).getAnswerTypeLayoutID();
        OnboardingQuestion question = getQuestions().get(this.questionIndex);
        String bodyPart = ((OnboardingViewModel) this.onboardingViewModel$delegate.getValue()).bodyPart.getValue();
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("question_index", index);
        // The size is read at this moment, so a question removed or added later changes only the
        // total seen by later fragments.
        bundle.putInt("question_total_number", size);
        bundle.putInt("layout_type", layoutType);
        bundle.putParcelable("onboarding_question", question);
        bundle.putString("onboarding_action", action);
        bundle.putString("body_part", bodyPart);
        fragment.setArguments(bundle);
        // The fragment reports back through this listener, which this activity implements.
        fragment.listener = this;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // add rather than replace keeps the earlier fragments under the new one in the same
        // container.
        transaction.add(R.id.fragment_frame, fragment, QuestionFragment.TAG);
        transaction.setTransition(4097);
        transaction.addToBackStack(null);
        transaction.commit();
        // Incremented after the commit; for example, showing index 2 leaves questionIndex at 3.
        this.questionIndex++;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 900 is the request code navigateAfterPlan uses for MatchingPTActivity; when that screen
        // returns OK, this activity passes OK (-1 is RESULT_OK) to its own caller and closes.
        if (resultCode == RESULT_OK && requestCode == 900) {
            setResult(-1);
            finish();
        }
    }

    /**
     * Plan 1 opens MatchingPTActivity for a result and stays open until onActivityResult closes
     * it. Plan 3 starts PreparingExperienceActivity, reports OK and finishes at once. Any other
     * plan only logs an error, and a null plan does nothing.
     */
    public void navigateAfterPlan() {
        Integer num = this.planType;
        if (num != null) {
            switch (num.intValue()) {
                case 1:
                    startActivityForResult(new Intent(this, MatchingPTActivity.class), 900);
                    return;
                case 3:
                    Analytics.logEvent(this, "surgery: done");
                    startActivity(new Intent(this, PreparingExperienceActivity.class));
                    // Set before finish so that the caller receives OK.
                    setResult(RESULT_OK);
                    finish();
                    return;
                default:
                    Analytics.logEvent(this, "error: no onboarding plan attached");
                    return;
            }
        }
    }

    /**
     * With only the first question's fragment on the back stack, back closes the activity instead
     * of leaving an empty frame. Otherwise it pops the top fragment and steps questionIndex back
     * by one, so the next showQuestion shows the question that was just left again. Example: after
     * questions 0 and 1, questionIndex is 2; back pops question 1 and sets it to 1.
     */
    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() == 1) {
            finish();
            return;
        }
        this.questionIndex--;
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Lets the fragment trigger the same handling as the system back key.
     */
    @Override
    public void onBackRequested() {
        onBackPressed();
    }

    /**
     * Runs when a question finishes. skip_surgery_approach removes the surgery approach question
     * and keeps it, non_skip_surgery_approach appends it again if it is absent, and
     * force_end_questions ends the questionnaire at once. After that, the next question is shown,
     * or navigateAfterPlan runs once questionIndex has passed the last question.
     */
    @Override
    public void onAction(String action, String nextPage) {
        if (action != null) {
            // Matches on hashCode first and confirms with equals, so another string sharing a hash
            // is handled like any other action.
            switch (action.hashCode()) {
                case -1401968256:
                    if (action.equals("non_skip_surgery_approach")) {
                        OnboardingQuestion question = this.removedQuestion;
                        // The contains check stops a repeated non_skip action from adding the
                        // question twice; the question returns at the end of the list, not at its
                        // old position.
                        if (question != null && !getQuestions().contains(question)) {
                            getQuestions().add(question);
                        }
                    }
                    break;
                case -837712526:
                    if (action.equals("skip_surgery_approach")) {
                        // the only surgery approach question; none or several give null
                        Iterator<OnboardingQuestion> iterator = getQuestions().iterator();
                        OnboardingQuestion single = null;
                        OnboardingQuestion last = null;
                        boolean found = false;
                        while (true) {
                            if (!iterator.hasNext()) {
                                if (found) {
                                    single = last;
                                }
                                break;
                            }
                            OnboardingQuestion element = iterator.next();
                            if (element.getAnswerTypeLayoutID() != 22) {
                                continue;
                            }
                            if (found) {
                                break;
                            }
                            found = true;
                            last = element;
                        }
                        // When no layout-22 question exists, or several do, this is null and no
                        // question is removed.
                        this.removedQuestion = single;
                        TypeIntrinsics.asMutableList(getQuestions()).remove(this.removedQuestion);
                        break;
                    }
                    break;
                case 1735595157:
                    if (action.equals("force_end_questions")) {
                        // Ends the questionnaire even with questions left; the return skips
                        // showing another one.
                        navigateAfterPlan();
                        return;
                    }
                    break;
            }
        }
        // Example: with six questions and questionIndex at 6 after the last was shown,
        // navigateAfterPlan runs.
        if (this.questionIndex < getQuestions().size()) {
            showQuestion(action, nextPage);
        } else {
            navigateAfterPlan();
        }
    }

    /**
     * The unchecked cast lets thrown leave unchanged; the RuntimeException return type exists only
     * so callers can write throw sneakyThrow(e), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
