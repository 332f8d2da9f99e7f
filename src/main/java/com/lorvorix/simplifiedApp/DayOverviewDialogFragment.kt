/*
 * Shows a full-screen introduction to one session of the currently cached course before its
 * exercises start. onCreate reads the course UUID and session index set by newInstance and looks
 * the session up in CourseRepository's cache. It closes the screen when the course isn't cached or
 * the session has no tasks. onViewCreated then fills the views from that session: the exercise
 * count, an equipment grid without repeats, and an autoplay switch saved through Persistence.
 * Continue opens ExercisesActivity for the same course and session; the back control, Continue and
 * cancelling the dialog all finish the host activity.
 */
package com.lorvorix.simplifiedApp

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.content.DialogInterface
import androidx.recyclerview.widget.GridLayoutManager
import android.graphics.drawable.ColorDrawable
import com.lorvorix.CelloApplication
import com.lorvorix.courses.exercise.ExercisesActivity
import com.lorvorix.courses.session.EquipmentsAdapter
import com.lorvorix.courses.session.SessionActivityViewModel
import com.lorvorix.data.NewSession
import com.lorvorix.data.domain.EquipmentContent
import com.lorvorix.data.repository.CourseRepository
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.databinding.SimplifiedCourseIntroductionBinding
import com.ralvino.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class DayOverviewDialogFragment :
    Hilt_DayOverviewDialogFragment<SimplifiedCourseIntroductionBinding>(SimplifiedCourseIntroductionBinding::inflate) {

    private var courseUuid: String? = null
    /**
     * Index into the cached course's sessions list; it stays 0 when no arguments were supplied.
     */
    private var sessionIndex = 0
    @Inject
    lateinit var repo: CourseRepository
    /**
     * Set in onCreate and read by onViewCreated and updateEquipment, so the view code depends on
     * onCreate having found a session with tasks.
     */
    var session: NewSession? = null

    companion object {
        const val MIXPANEL_SCREEN = "simplified_day_overview"
        val TAG: String = DayOverviewDialogFragment::class.java.simpleName

        /**
         * The bundle keys written here must match the ones read back in onCreate.
         */
        @JvmStatic
        fun newInstance(courseUuid: String?, sessionIndex: Int): DayOverviewDialogFragment {
            val args = Bundle().apply {
                putString("COURSE_UUID", courseUuid)
                putInt("SESSION_INDEX", sessionIndex)
            }
            return DayOverviewDialogFragment().apply {
                arguments = args
            }
        }
    }


    /**
     * Cancelling the dialog ends the host activity as well, not just the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        requireActivity().finish()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseUuid = it.getString("COURSE_UUID")
            sessionIndex = it.getInt("SESSION_INDEX")
        }

        // Fetch course info
        val course = repo.getCurrentIfCached()
        // Without a cached course there is no session to show, so the event is reported and both
        // the dialog and its activity are closed before any view is built.
        if (course == null) {
            MixpanelUtils.wtfEvent(MIXPANEL_SCREEN, "course repo is not initialized")
            exit()
            return
        }
        session = course.sessions[sessionIndex]
        // The safe call sends a null session, a null task list and an empty list down this same
        // exit path.
        if(session?.tasks.isNullOrEmpty()) {
            MixpanelUtils.wtfEvent(MIXPANEL_SCREEN, "session task in a day is empty user stuck")
            exit()
            return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colour 0 is fully transparent, so only the layout's own background shows, and
        // MATCH_PARENT below stretches the dialog window over the whole screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        binding.bodyText.text = CelloApplication.getString(
            R.string.number_of_exercises_text,
            session?.tasks?.size.toString()
        )

        // The stored value is a SessionType ordinal. With nothing stored the default is MANUAL, so
        // the switch starts unchecked; it is checked only when AUTO's ordinal was saved.
        binding.manualAutoSwitcher.isChecked =
            Persistence.loadInt(
                "IN_MANUAL_MODE",
                SessionActivityViewModel.SessionType.MANUAL.ordinal
            ) == SessionActivityViewModel.SessionType.AUTO.ordinal
        binding.manualAutoSwitcher.setOnCheckedChangeListener { buttonView, isChecked ->
            val eventProperties = JSONObject()
                .put("toggle", isChecked)
            MixpanelUtils.trackClick(MIXPANEL_SCREEN, "autoplay_toggle", eventProperties)
            // Holds AUTO's ordinal when the switch is checked and MANUAL's otherwise, which is the
            // same encoding read above, so the next opening shows the same state.
            val isManual =
                if (isChecked) SessionActivityViewModel.SessionType.AUTO.ordinal
                else SessionActivityViewModel.SessionType.MANUAL.ordinal

            Persistence.storeInt(
                "IN_MANUAL_MODE",
                isManual
            )
        }

        initListeners()
        updateEquipment()
    }

    private fun initListeners() {
        binding.continueButton.setOnClickListener {
            launchExerciseScreen()
        }
        binding.simplifiedToolbar.backLayout.setOnClickListener {
            exit()
        }
    }

    /**
     * Starts the exercises for the same course and session index, then closes both this dialog and
     * its host, so the host is no longer in the back stack when the exercises end.
     */
    fun launchExerciseScreen() {
        val intent = ExercisesActivity.newExercisesActivityIntent(
            requireActivity(),
            courseUuid,
            sessionIndex
        )
        requireActivity().startActivity(intent)
        exit()
    }

    private fun updateEquipment() {
        val tasks = session?.tasks
        if (tasks == null) {
            CelloLog.d(TAG, "session or task has return as null value")
            return
        }
        // The set keeps an item needed by several tasks once, as far as EquipmentContent's equals
        // and hashCode treat them as equal. Tasks without taskContent or equipment add nothing.
        val equipmentSet = HashSet<EquipmentContent>()
        tasks.forEach {
            val equipments: List<EquipmentContent> = it.taskContent?.equipments ?: emptyList()
            equipmentSet.addAll(equipments)
        }
        CelloLog.d(TAG, "equipmentSet=$equipmentSet")
        // With no equipment at all the section is hidden; otherwise it shows as a three-column
        // grid.
        if (equipmentSet.isEmpty()) {
            binding.equipmentLayout.visibility = View.GONE
        } else {
            binding.equipmentLayout.visibility = View.VISIBLE
            binding.equipmentList.layoutManager =
                GridLayoutManager(requireContext(), 3)
            binding.equipmentList.adapter =
                EquipmentsAdapter(equipmentSet.toList())
        }
    }

    fun exit() {
        // Allowing state loss keeps the dismissal from throwing if the fragment state has already
        // been saved. The host activity is then finished as well.
        dismissAllowingStateLoss()
        requireActivity().finish()
    }
}
