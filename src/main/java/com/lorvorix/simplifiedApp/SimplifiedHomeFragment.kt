/*
 * Builds a simplified home screen of cards: a time-of-day greeting, exercise, walk, chat,
 * questionnaire and step-count cards. When the view is created, initUi does the first layout.
 * Shared view-model LiveData and the global home event streams then update the chat badge, the
 * questionnaire card and the step card. Step-card state is recomputed in updateStepCard from the
 * step counter repository and values stored in Persistence. The activity-recognition permission
 * flow runs from the step card buttons, through the launcher, into onActivityPermissionResult, and
 * back to updateStepCard.
 */
package com.lorvorix.simplifiedApp

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvorix.CelloApplication
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data.ActivityName
import com.lorvorix.data.repository.CourseRepository
import com.lorvorix.data2.domain.CtaItemUi
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.data2.repository.ProfileRepository
import com.lorvorix.data2.repository.StepCounterRepository
import com.lorvorix.main.today.TodayFragment
import com.lorvorix.recorderFlow.ActivityRecognitionSettingsDialogFragment
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.utils.ChatUtils
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.NumbersUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.SendbirdUtils
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.FragmentSimplifiedHomeBinding
import com.ralvino.android.databinding.SimplifiedItemBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the lateinit repositories, so they may be used only after the fragment is attached;
 * every use here happens in view or click callbacks.
 */
@AndroidEntryPoint
class SimplifiedHomeFragment :
    Hilt_SimplifiedHomeFragment<FragmentSimplifiedHomeBinding>(FragmentSimplifiedHomeBinding::inflate) {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var courseRepository: CourseRepository

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var stepCounterRepository: StepCounterRepository

    /**
     * Scoped to the host activity, so the questionnaire item and message count are shared with
     * other fragments of that activity.
     */
    private val viewModel: SimplifiedViewModel by activityViewModels()

    companion object {
        const val MIXPANEL = "simplified_home_screen"
        // Passed as the analytics context when the chat is launched from the chat card.
        private const val TAG = "SimplifiedHomeFragment"
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment reaches CREATED; the single launcher serves both permission
     * buttons.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onActivityPermissionResult(isGranted)
        }

    private fun initUi() {
        // A stored first name, defaulting to empty, gives an immediate greeting before the profile
        // flow emits.
        val localFirstName = Persistence.loadString("CelloConfig-Prefs-FIRST_NAME", "")
        welcomingTextHandler(localFirstName)
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts from the profile flow each time
            // the fragment is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileRepository.profile.collect { profile ->
                    val firstName = profile.firstName
                    // Profile emissions with a null first name keep the current greeting instead
                    // of clearing it.
                    if (firstName != null) welcomingTextHandler(firstName)
                }
            }
        }
        binding.exerciseCard.apply {
            // A null status falls back to 2, and setCourseVisibility hides the card for status 2,
            // so an unknown status hides the exercise card.
            setCourseVisibility(configRepository.currentCourseStatus ?: 2)
            uiHandler(SimplifiedItemType.EXERCISE)
            root.setOnClickListener(::onExerciseCardClick)
        }
        binding.walkCard.apply {
            // The walk card is always visible, unlike the other cards, whose visibility depends on
            // configuration.
            root.isVisible = true
            uiHandler(SimplifiedItemType.WALK)
            root.setOnClickListener(::onWalkCardClick)
        }
        binding.ptCard.apply {
            // The chat card appears only when a therapist is configured; its badge is driven
            // separately by onPtCountChanged.
            root.isVisible = configRepository.therapist != null
            uiHandler(SimplifiedItemType.MESSAGE)
            root.setOnClickListener(::onChatClick)
        }
        // Runs the same step-card evaluation that onResume and step home events use, so the first
        // frame already shows the right step state.
        updateStepCard()
    }

    fun onExerciseCardClick(view: View) {
        // Reached only through the exercise card, which setCourseVisibility shows only when
        // currentCourseId is non-null.
        val exerciseId = configRepository.currentCourseId!!
        // A null tutorial flag is treated as a normal course.
        val isTutorial = configRepository.isTutorial ?: false
        NavigationUtil.launchCourseScreen(
            activity = requireActivity(),
            uuid = exerciseId,
            isTutorial = isTutorial,
        )
    }

    fun onWalkCardClick(view: View) {
        // Opens the recorder for a walk session tied to the current patient UUID.
        startActivity(
            RecordingActivity.buildIntent(
                context = requireActivity(),
                activityName = ActivityName.WALK.key,
                patientUuid = AuthRepository.getPatientUUID(),
            )
        )
    }

    fun onChatClick(view: View) {
        ChatUtils.launchAnyChat(requireActivity(), analyticsContext = TAG)
    }

    /**
     * A null item from the view model hides the questionnaire card; a non-null item still hides it
     * when inactive.
     */
    fun onQuestionnaireCtaChanged(questionnaireCtaItem: CtaItemUi?) {
        if (questionnaireCtaItem != null) questionnaireCardInit(questionnaireCtaItem)
        else hideQuestionnaireCard()
    }

    fun onPtCountChanged(ptCount: Int) = ptViewHandler(ptCount = ptCount)

    /**
     * The event's content is ignored; any CTA event hides the questionnaire card until the view
     * model emits an active item again.
     */
    fun onCtaEvent(ctaEvent: HomeDataEventProvider.CtaEvent) = hideQuestionnaireCard()

    fun onHomeEvent(homeEvent: HomeDataEventProvider.HomeEvent) {
        // step-related event codes refresh the step card
        when (homeEvent.code) {
            121,
            127,
            -> updateStepCard()
        }
    }

    /**
     * pt chat Ui | start
     */
    private fun ptViewHandler(ptCount: Int) {
        val ptBadgeView = binding.ptCard.ptBadgeView
        // The badge shows only when the count is positive and the chat entry point is allowed to
        // show; a count of 0 always hides it.
        ptBadgeView.isVisible = if (ptCount > 0) SendbirdUtils.isChatEntryPointVisible() else false
        // The count text is written even when the badge is hidden, so the badge is current when it
        // reappears.
        binding.ptCard.ptBadgeText.text = ptCount.toString()
        val ptActivityText = binding.ptCard.activityText
        val simplifiedType = SimplifiedItemType.MESSAGE
        // For example, a count of 3 switches the label to the new-message string, and 0 restores
        // the chat card's default text.
        val text =
            if (ptCount > 0) StringResourceIds.simplified_new_message_text else simplifiedType.text
        ptActivityText.text = CelloApplication.getString(text)
    }
    /** pt chat Ui | end */

    /**
     * questionnaire Ui | start
     */
    private fun questionnaireCardInit(questionnaireCtaItem: CtaItemUi) {
        val isActive = questionnaireCtaItem.active
        if (isActive) {
            binding.questionnaireCard.apply {
                root.isVisible = true
                uiHandler(SimplifiedItemType.PSFS)
                // The listener captures this specific item, so each new emission replaces the
                // previous listener and its URL.
                root.setOnClickListener {
                    onQuestionnaireCardClick(questionnaireCtaItem, it)
                }
            }
        } else hideQuestionnaireCard()
    }

    private fun onQuestionnaireCardClick(ctaItem: CtaItemUi, view: View) {
        val webViewUrl = ctaItem.webViewUrl
        val title = ctaItem.title
        // Opens the questionnaire in a web view, with the item's title resolved to a string
        // against the activity.
        TodayFragment.launchWebView(
            requireActivity(),
            webViewUrl,
            title.asString(requireActivity()),
            ctaItem.activityName
        )
    }
    /** questionnaire Ui | end */

    private fun onActivityPermissionResult(isGranted: Boolean) {
        // On grant, registration follows the feature flag rather than the grant alone, and the
        // card is refreshed to leave the permission prompt.
        if (isGranted) {
            if (stepCounterRepository.isFeatureEnable()) {
                stepCounterRepository.register()
            } else {
                stepCounterRepository.unregister()
            }
            updateStepCard()
        } else Persistence.storeBoolean(
            "CelloConfig-CelloContext-USER_DONT_ALLOW_ACTIVITY_RECOGNITION_14",
            true
        )
    }

    private fun setCourseVisibility(courseStatus: Int) {
        binding.exerciseCard.root.apply {
            // Both conditions are required: a course id must exist and the status must not be 2.
            isVisible =
                configRepository.currentCourseId != null && courseStatus != 2
        }
    }

    /**
     * Applies a card type's text, icon and background colour to any of the shared card item
     * bindings.
     */
    private fun SimplifiedItemBinding.uiHandler(cardType: SimplifiedItemType) {
        activityText.text = CelloApplication.getString(cardType.text)
        activityIcon.setImageResource(cardType.image)
        rootCard.setCardBackgroundColor(CelloApplication.getColor(cardType.backgroundColor))
    }

    private fun hideQuestionnaireCard() {
        binding.questionnaireCard.root.isVisible = false
    }

    /**
     * Picks one of four states: live step progress, an empty card asking for permission, a
     * permission banner, or nothing shown.
     */
    private fun updateStepCard() {
        if (stepCounterRepository.isFeatureEnable()) {
            binding.stepCountCard.stepRoot.isVisible = true
            binding.stepCountCardEmpty.emptyStepRoot.isVisible = false
            binding.activityRecognitionBanner.bannerRoot.isVisible = false
            // Stored values are read on each call; with nothing stored, 0 steps against a goal of
            // 5500 are shown.
            val stepCounterDataPerDay = Persistence.loadLong(
                "CelloConfig-CelloContext-STEP_COUNTER_DATA_PER_DAY",
                0L
            )
            val stepCounterGoal = Persistence.loadInt(
                "CelloConfig-CelloContext-STEP_COUNTER_GOAL",
                5500
            )
            binding.stepCountCard.steps.text =
                NumbersUtil.formatNumberWithCommas(stepCounterDataPerDay)
            // The goal is the progress maximum, so 3000 steps with a 5500 goal fills the bar to
            // about 55 percent.
            binding.stepCountCard.stepProgress.max = stepCounterGoal
            binding.stepCountCard.stepProgress.setProgress(stepCounterDataPerDay.toInt())
            binding.stepCountCard.steps.text = CelloApplication.getString(
                StringResourceIds.simplified_step,
                stepCounterDataPerDay.toString()
            )
            binding.stepCountCard.stepGoals.text = CelloApplication.getString(
                StringResourceIds.simplified_goals,
                stepCounterGoal.toString()
            )
        } else {
            // The empty-state check takes priority over the banner when both could apply.
            if (stepCounterRepository.needToShowEmptyState()) {
                binding.stepCountCardEmpty.emptyStepRoot.isVisible = true
                binding.stepCountCard.stepRoot.isVisible = false
                val stepCounterGoal = Persistence.loadInt(
                    "CelloConfig-CelloContext-STEP_COUNTER_GOAL",
                    5500
                )
                // For example, the default goal of 5500 is shown as the word Goal followed by the
                // number with thousands separators.
                binding.stepCountCardEmpty.stepGoals.text =
                    "Goal " + NumbersUtil.formatNumberWithCommas(stepCounterGoal.toLong())
                binding.stepCountCardEmpty.enablePermission.setOnClickListener {
                    onStepCardPermissionTap(it)
                }
            } else if (stepCounterRepository.showActivityRecognitionBanner()) {
                // Both step cards are hidden here so only the banner occupies that slot.
                binding.stepCountCardEmpty.emptyStepRoot.isVisible = false
                binding.stepCountCard.stepRoot.isVisible = false
                binding.activityRecognitionBanner.bannerRoot.isVisible = true
                var bannerTitle = CelloApplication.getString(
                    StringResourceIds.activity_recognition_banner_title
                )
                // The title names the therapist only when a non-empty full name exists; otherwise
                // the generic title set above remains.
                configRepository.therapist?.let {
                    if (it.fullName?.isNotEmpty() == true) {
                        bannerTitle = CelloApplication.getString(
                            StringResourceIds.activity_recognition_banner_title_with_name,
                            it.fullName
                        )
                    }
                }
                binding.activityRecognitionBanner.title.text = bannerTitle
                binding.activityRecognitionBanner.enablePermission.setOnClickListener {
                    onStepGoalPermissionTap(it)
                }
            } else {
                // With the feature disabled and neither prompt needed, the whole step area is
                // hidden.
                binding.stepCountCardEmpty.emptyStepRoot.isVisible = false
                binding.stepCountCard.stepRoot.isVisible = false
                binding.activityRecognitionBanner.bannerRoot.isVisible = false
            }
        }
    }

    /**
     * Opens the settings dialog after an earlier denial; otherwise it asks for the runtime
     * permission on API 29 and above; below that, nothing happens.
     */
    fun onStepCardPermissionTap(view: View) {
        val userDontAllowActivityRecognition =
            Persistence.loadBoolean(
                "CelloConfig-CelloContext-USER_DONT_ALLOW_ACTIVITY_RECOGNITION_14",
                false
            )
        if (userDontAllowActivityRecognition) {
            val activityRecognitionSettingsDialogFragment =
                ActivityRecognitionSettingsDialogFragment()
            activityRecognitionSettingsDialogFragment.show(
                parentFragmentManager,
                "activityRecognition"
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    }

    /**
     * Follows the same decision as onStepCardPermissionTap but is wired to the banner's button.
     */
    fun onStepGoalPermissionTap(view: View) {
        val userDontAllowActivityRecognition =
            Persistence.loadBoolean(
                "CelloConfig-CelloContext-USER_DONT_ALLOW_ACTIVITY_RECOGNITION_14",
                false
            )
        if (userDontAllowActivityRecognition) {
            val activityRecognitionSettingsDialogFragment =
                ActivityRecognitionSettingsDialogFragment()
            activityRecognitionSettingsDialogFragment.show(
                parentFragmentManager,
                "activityRecognition"
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    }

    fun welcomingTextHandler(firstName: String?) {
        val now = Calendar.getInstance()
        val hour = now[Calendar.HOUR_OF_DAY]
        // Hours come from the device's local clock; for example, 9 gives morning, 14 gives
        // afternoon, and both 17 and 4 fall through to evening.
        val welcomingText = if (hour in 5..11) {
            "Good Morning\n${firstName}"
        } else if (hour in 12..16) {
            "Good Afternoon\n${firstName}"
        } else {
            "Good Evening\n${firstName}"
        }
        binding.welcomingText.text = welcomingText
    }

    override fun onResume() {
        // A cached course's status takes precedence; otherwise the configured status is used with
        // the same fallback of 2 as in initUi.
        courseRepository.getCurrentIfCached()?.let { course ->
            setCourseVisibility(course.status)
        } ?: run {
            setCourseVisibility(configRepository.currentCourseStatus ?: 2)
        }
        // Refreshing here picks up permission or feature changes made in the settings dialog or
        // outside the app while the fragment was paused.
        updateStepCard()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and attached again for the next view.
        viewModel.res.observe(viewLifecycleOwner, ::onQuestionnaireCtaChanged)
        viewModel.messageCount.observe(viewLifecycleOwner, ::onPtCountChanged)
        HomeDataEventProvider.ctaLiveData.observe(viewLifecycleOwner, ::onCtaEvent)
        HomeDataEventProvider.homeLiveData.observe(viewLifecycleOwner, ::onHomeEvent)
        // initUi runs after the observers are registered, and it sets up the card bindings and
        // click listeners that those updates write into.
        initUi()
    }
}
