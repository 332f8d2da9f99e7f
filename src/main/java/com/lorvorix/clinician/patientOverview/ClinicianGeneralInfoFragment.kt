/*
 * Shows a clinician's view of one patient: a header with the patient's photo or initials, the
 * patient's name, the assigned clinician and the selected clinic, above a four-tab pager of
 * profile sections. onViewCreated calls initPager, which fills the pager, titles the tabs, may
 * jump to a tab for the tutorial, and starts observing two LiveData streams on the view model. A
 * successful personal-info result redraws the whole header through initBar. A successful workspace
 * assignment rewrites only the clinic line.
 */
package com.lorvorix.clinician.patientOverview

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseFragment
import com.lorvorix.base.ViewPagerAdapter
import com.lorvorix.clinician.patientProfile.PatientProfileClinicalFragment
import com.lorvorix.clinician.patientProfile.PatientProfileEpisodeOfCarelFragment
import com.lorvorix.clinician.patientProfile.PatientProfilePersonalFragment
import com.lorvorix.clinician.patientProfile.PatientProfileSettingsFragment
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.PersonalInfo
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.StringUtils
import com.lorvorix.utils.TutorialClass
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvino.android.R
import com.ralvino.android.databinding.ClinicianGeneralInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicianGeneralInfoFragment :
    BaseFragment<ClinicianGeneralInfoBinding>(ClinicianGeneralInfoBinding::inflate) {


    /**
     * Scoped to the host activity, so it outlives this fragment's view, and its LiveData hands the
     * latest value to a new observer.
     */
    private val viewModel:ClinicianPatientProfileViewModel by activityViewModels()

    companion object {
        fun newInstance() = ClinicianGeneralInfoFragment()

        // Tab titles; initPager lists them in the same order it adds the fragments, and that
        // positional match is what labels each page.
        enum class ViewsData(val text: String) {
            PERSONAL("Personal"),
            CLINICAL("Clinical"),
            EPISODE_OF_CARE("EoC"),
            SETTINGS("Settings");
        }
    }


    /**
     * Filled by initPager; list order fixes pager positions, 0 Personal through 3 Settings.
     */
    var fragments: ArrayList<Fragment> = arrayListOf()


    @SuppressLint("SetTextI18n")
    private fun initBar(data: PersonalInfo) {
        // With a URL only the image view is made visible and Glide loads it; otherwise the
        // initials view is shown, built from the names with nulls replaced by empty strings, then
        // upper-cased.
        data.profileImageUrl?.let {
            binding.profileImage.visibility = View.VISIBLE
            GlideUtils.loadImageWithUrl(
                binding.profileImage,
                it
            )
        } ?: run {
            binding.profileText.visibility = View.VISIBLE
            binding.profileText.text = StringUtils.getFirstAndSecondLettersAsProfile(
                data.firstName ?: "",
                data.lastName ?: ""
            ).uppercase()
        }
        // Nulls are not replaced here, so a missing last name renders as "Ann null".
        binding.patientName.text = "${data.firstName} ${data.lastName}"
        // No clinician gives "-"; a clinician whose names are both null gives a single space.
        val clinicianName =
            data.clinician?.let { "${it.firstName ?: ""} ${it.lastName ?: ""}" } ?: run {
                "-"
            }

        // The formatted resource is parsed as HTML in legacy mode, with the clinician name
        // inserted as given.
        binding.clinicianName.text = Html.fromHtml(
            CelloApplication.getString(
                R.string.profile_clinician_name,
                clinicianName
            ), Html.FROM_HTML_MODE_LEGACY
        )

        // Set only when the view model returns a map; the saved SELECTED_CLINIC id is the key, and
        // an unknown or empty id shows an empty clinic name.
        viewModel.getWorkspaceMap()?.let { map ->
            val selectedClinicId = Persistence.loadString("SELECTED_CLINIC", "")
            binding.clinicName.text = Html.fromHtml(
                CelloApplication.getString(
                    R.string.profile_clinic_name, map[selectedClinicId] ?: ""
                ), Html.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun initPager() {

        fragments.add(PatientProfilePersonalFragment.newInstance())
        fragments.add(PatientProfileClinicalFragment.newInstance())
        fragments.add(PatientProfileEpisodeOfCarelFragment.newInstance())
        fragments.add(PatientProfileSettingsFragment.newInstance())

        binding.viewPager.adapter = ViewPagerAdapter(
            requireActivity(),
            fragments
        )
        // Swiping is off, so pages change only by tapping tabs or by setCurrentItem.
        binding.viewPager.isUserInputEnabled = false

        val tabText = arrayListOf<String>().apply {
            add(ViewsData.PERSONAL.text)
            add(ViewsData.CLINICAL.text)
            add(ViewsData.EPISODE_OF_CARE.text)
            add(ViewsData.SETTINGS.text)
        }

        // The mediator makes one tab per adapter item; the bounds check leaves any tab beyond the
        // four titles unlabeled.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            if (position < tabText.size) {
                tab.text = tabText[position]
            }
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        val tutorialUser =
            TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(AuthRepository.clinicianUUID)
        // True only at tutorial module 0, with the tutorial flow started and not in RTM mode.
        val tutorialUsercheckBoolean =
            tutorialUser.tutorialModuleNumber == 0 && !tutorialUser.isRtmTutorial && tutorialUser.isTutorialFlowStarts
        if (tutorialUsercheckBoolean) {
            // Position 1 is the Clinical page.
            binding.viewPager.setCurrentItem(1)
        }

        // Only SUCCESS with non-null data redraws the header; ERROR and other states leave it as
        // it was.
        viewModel.personalInfo.observe(viewLifecycleOwner) { event ->
            event.getContact()?.let {
                when (it.status) {
                    Status.SUCCESS -> {

                        it.data?.let {
                            initBar(it)
                        }

                    }
                    Status.ERROR -> {
                    }
                    else -> {}
                }
            }
        }
        // The result's data is used directly as a workspace-map key, like SELECTED_CLINIC above,
        // so only the clinic line is refreshed.
        viewModel.assignWorkspace.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let {
                            viewModel.getWorkspaceMap()?.let { map ->
                                binding.clinicName.text = Html.fromHtml(
                                    CelloApplication.getString(
                                        R.string.profile_clinic_name,
                                        map[it] ?: ""
                                    ), Html.FROM_HTML_MODE_LEGACY
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                    }
                    else -> {}
                }
            }
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header stays empty until personalInfo delivers a successful result.
        initPager()

    }

}
