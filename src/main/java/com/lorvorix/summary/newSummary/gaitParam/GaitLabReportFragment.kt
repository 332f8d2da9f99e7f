/*
 * Builds a gait lab report screen from the SummaryViewModel the fragment shares with its activity.
 * On view creation it records a screen event, turns the perception metadata into chips, and shows
 * or hides the header and metadata depending on clinician mode. It then filters, sorts and groups
 * the gait parameters into sections for a RecyclerView adapter, along with any history data. It
 * reads summaryData's current value once instead of observing it, so only data already present at
 * that moment is shown. If there are no parameter values, only an error is logged.
 */
package com.lorvorix.summary.newSummary.gaitParam

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.services.AnalyticsService
import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryUseCase
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.DrawableResources
import com.ralvino.android.databinding.FragmentGaitlabReportBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GaitLabReportFragment:Hilt_GaitLabReportFragment<FragmentGaitlabReportBinding>(FragmentGaitlabReportBinding::inflate) {
    /**
     * Scoped to the activity, so this fragment sees the same summary data that other screens in
     * the activity loaded.
     */
    private val viewModel: SummaryViewModel by activityViewModels()

    @Inject
    lateinit var analyticsService: AnalyticsService

    companion object {
        public val TAG: String = GaitLabReportFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        analyticsService.screen("gait_lab_report",
            mutableMapOf(
                "activity_name" to viewModel.activityName,
                "perception_uuid" to viewModel.perceptionUUID,
                "clinicUuid" to Persistence.loadString("SELECTED_CLINIC", "")
            ));

        binding.celloBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        //lets show the metaData
        //Metadata ui
        val metaDataUI= (viewModel.summaryData.value?.data as? SummaryDataUI)
        if(metaDataUI!=null){
            //but first convert them to tags
            metaDataUI.metaData?.perceptionData?.let {
                // Each entry is a label with an optional icon resource; entries without a known
                // icon carry null.
                val tagList= arrayListOf<Pair<String?,Int?>>()

                // The stored ids are converted with toInt for the answer lookup; if no answer
                // matches, nothing is added for this field.
                it.assistiveDevice?.let {
                    ClinicianTagsAnswerObj.getAnswerByTypeAndId(
                        ClinicianTagsQuestionType.ASSISTIVE_DEVICE,
                        it.toInt()
                    )?.let {
                        tagList.add(Pair(it.answer, it.icon))
                    }
                }

                it.levelOfAssistance?.let {
                    ClinicianTagsAnswerObj.getAnswerByTypeAndId(
                        ClinicianTagsQuestionType.ASSISTANCE,
                        it.toInt()
                    )?.let {
                        tagList.add(Pair(it.answer, it.icon))
                    }
                }

                // Each tag is tried as a footwear answer. ArrayList.add returns true, so the elvis
                // branch runs only when the lookup returns null, and then the raw tag string is
                // added with no icon, where `it` is the tag itself.
                it.tags?.forEach {
                    ClinicianTagsAnswerObj.getAnswerByTypeAndId(ClinicianTagsQuestionType.FOOTWEAR, it)
                        ?.let {
                            tagList.add(Pair(it.answer, it.icon))
                        }?:tagList.add(Pair(it, null))
                }
                it.medicalDevice?.forEach {
                    tagList.add(Pair(it, null))
                }
                // Both outcomes use the same icon, and only the label differs; a null value adds
                // no chip.
                it.useOfHands?.let {
                    if (it){
                        tagList.add(Pair("Use of hands", DrawableResources.tags_use_hands_icon))
                    }else{
                        tagList.add(Pair("No use of hands", DrawableResources.tags_use_hands_icon))
                    }
                }
                // Chips are added only when at least one tag was collected.
                if(tagList.isNotEmpty()){
                    ClinicianOverviewFragment.addChipToWalk(
                        tagList,
                        binding.metaDataView.tagsChips,
                        requireActivity()
                    )
                }
            }

            // In clinician mode the header and the metadata panel are both hidden; otherwise the
            // use case fills the panel from metaDataUI.
            val isClinician= AuthRepository.isInClinicianMode()
            binding.headerView.visibility = if(isClinician) View.GONE else View.VISIBLE

            if(!isClinician) {
                viewModel.summaryUseCase.metaDataUiHandler(
                    binding.metaDataView,
                    metaDataUI,
                    true
                )
            }else{
                ViewUtil.hide(binding.metaDataView.root)
            }
        }else{
            // Reached when summaryData holds no SummaryDataUI, so there is no metadata to show.
            ViewUtil.hide(binding.metaDataView.root)
        }


        (viewModel.summaryData.value?.data as? SummaryDataUI)?.param?.values?.let {

            //there shouldn't be any param with valid value but with no valid norms. so, lets filter them out and then
            //group the parameter using the user defined order.
            val sortedParams = it.filter { (it.norm?.parts?.isNotEmpty()==true || it.fallRiskNorm?.parts?.isNotEmpty()==true) && it.value!=null } .sortedBy { it.getSortUIKey() }

            // Kept parameters have a non-null value and at least one non-empty norm, regular or
            // fall-risk. A parameter with a value but an empty norm and a null fallRiskNorm is
            // dropped. The survivors are sorted by getSortUIKey before being grouped into
            // sections.
            val intermediateList = SummaryUseCase.getWalkParamWithSections(sortedParams.toList())

            binding.recycleView.let{
                // History data is read again from the same summaryData value and passed to the
                // adapter next to the sectioned list.
                val historyData = (viewModel.summaryData.value?.data as? SummaryDataUI)?.historyData
                it.adapter = GaitLabReportAdapter(
                    intermediateList,
                    historyMetaData = historyData
                )
                it.layoutManager = LinearLayoutManager(requireActivity())
            }
        }?: CelloLog.e(TAG, "couldn't get the gait params")
    }

}
