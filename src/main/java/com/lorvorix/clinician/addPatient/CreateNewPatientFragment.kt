/*
 * Builds the create-patient intake form from the repository's intake configuration and submits it.
 * buildForm reads each block key of the config block map. A missing key leaves that block's views
 * untouched, true shows the block with its mandatory label, and false shows it with its optional
 * label; it also records per-block flags in fields. textWatcherInit turns those flags into the
 * list of required fields, so it must run after buildForm. Text watchers, switches, the sex radio
 * group and the surgery callbacks all lead to validateSubmit, which enables the submit button. On
 * submit, prepareRequestBody turns the widget text and stored picker results into a request for
 * the activity-scoped view model, and observation shows a result dialog for each response.
 */
package com.lorvorix.clinician.addPatient

import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getKLevelValue
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.CelloApplication
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.clinician.viewmodel.AddPatientViewModel
import com.lorvorix.data.GenderOption
import com.lorvorix.data2.entities.Diagnose
import com.lorvorix.data2.entities.IntakeBlockNames
import com.lorvorix.data2.entities.NewPatientRequestBody
import com.lorvorix.data2.entities.Surgery
import com.lorvorix.data2.entities.TypesOfCare
import com.lorvorix.data2.repository.ClinicianRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.AllowedActionClinicianMap
import com.lorvorix.utils.MetricsToImperialConverter
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.databinding.FragmentCreatePatientBinding
import com.ralvino.android.databinding.PatientDropDownItemBinding
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.FontIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.Style
import androidx.appcompat.app.AlertDialog
import unnamed.TypesOfCareAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.round

class CreateNewPatientFragment : Hilt_CreateNewPatientFragment<FragmentCreatePatientBinding>(FragmentCreatePatientBinding::inflate) {
    /**
     * Scoped to the activity through activityViewModels, so the create-patient LiveData belongs to
     * the activity rather than to this fragment's view.
     */
    val viewModel: AddPatientViewModel by activityViewModels()

    /**
     * Date of birth as yyyy-MM-dd, written only by the date picker callback; it stays null, and is
     * sent as null, until a date is picked.
     */
    private var dateOfDOB: String? = null
    /**
     * Fall date in the same format; reset to null when the fall-risk box is unchecked.
     */
    private var dateOfFall: String? = null
    /**
     * Expected discharge date in the same format; the picker limits it to tomorrow or later.
     */
    private var dateExpectedDischarge: String? = null
    /**
     * Id of the checked sex radio button, which radioOptionsInit sets to 0, 1 or 2; while it is
     * null, validateSubmit keeps submit disabled.
     */
    var gender: Int? = null
    /**
     * Height in centimetres: the picked value in cm mode, or the picked feet and inches converted
     * in imperial mode.
     */
    private var heightToServer: Int? = null
    /**
     * Weight in kilograms, converted from pounds whenever the unit dropdown is not on kg.
     */
    private var weightToServer: Int? = null
    /**
     * Surgery rows shared with the adapter; the adapter's delete callback removes rows here by
     * index, and prepareRequestBody replaces the list with a copy of the adapter's own list.
     */
    private var surgeryArray: ArrayList<Surgery> = ArrayList()
    /**
     * These flags mirror the config block map. The Reqired and Required flags hold the block's
     * true or false value, except address, which is raised only on true. The Switcher flags only
     * record that the block exists.
     */
    private var surgeryBlockReqired: Boolean = false
    private var exactStepSwitcher: Boolean = false
    private var setRtmSwitcher: Boolean = false
    private var assignPtSwitcher: Boolean = false
    private var addressBlockRequired: Boolean = false
    private var physicalBlockReqired: Boolean = false
    /**
     * Uuid of the picked type of care, set by dropDownItemHandlerForTypeOfCare; a value of "None"
     * is sent as null.
     */
    private var typeOfCareUUID: String? = null
    private var typeOfCareRequired: Boolean = false
    private var emrBlockRequired: Boolean = false
    var adapter: SurgeryAdapter? = null
    private var popup: NumberPickerDialog? = null
    /**
     * Selected diagnoses in the order they were ticked; it stays null when the diagnosis dropdown
     * was never set up, and the ICD codes are then sent as null.
     */
    private var diagnosisList: ArrayList<Diagnose>? = null
    /**
     * Tick state for each entry of the diagnosis list, in the same order; it is initialized only
     * when that list is non-empty.
     */
    private lateinit var selectedDiagnosis: BooleanArray
    /**
     * Raised when the matching administration dropdown has at least one option and is shown.
     */
    private var havePayor: Boolean = false
    private var haveLocations: Boolean = false
    private var haveTypeOfCare: Boolean= false
    /**
     * EditTexts that must be non-empty before submit is enabled; textWatcherInit rebuilds the list
     * from the required flags.
     */
    var inputFieldsList: ArrayList<EditText> = ArrayList<EditText>()
    /**
     * Number of entries in inputFieldsList that are non-empty, recounted by the shared text
     * watcher; submit needs it to reach the list size.
     */
    var filledEditTextCount: Int = 0

    /**
     * Source of the intake configuration, diagnoses, types of care, payors and locations that
     * buildForm and prepareRequestBody read.
     */
    @Inject
    lateinit var clinicianRepository: ClinicianRepository

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Shows, labels and wires each block found in the intake config. Each block is looked up
     * separately through getIntakeData, so a null intake data or a null block map skips every
     * config-driven block. Most required flags that textWatcherInit and validateSubmit read are
     * set here.
     */
    private fun buildForm() {

        //basic information section
        binding.basicInfoLayout.apply {

            firstNameInput.apply {
                // fromHtml renders markup held in the string resource inside the hint; the
                // optional labels elsewhere use plain getString instead.
                inputLayout.hint = Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_first_name_new), Html.FROM_HTML_MODE_LEGACY)
                inputLayout.visibility = View.VISIBLE
            }

            lastNameInput.apply {
                root.hint = Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_last_name_new), Html.FROM_HTML_MODE_LEGACY)
                inputLayout.visibility = View.VISIBLE
            }
            dobInput.dropDownLayout.apply {
                hint = Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_dob_new), Html.FROM_HTML_MODE_LEGACY)
                visibility = View.VISIBLE
                startIconDrawable = CelloApplication.getDrawable(DrawableResources.intake_date)
            }
            // The date field can't be typed into or focused; its text comes only from the picker,
            // which keeps it in the display format.
            dobInput.dropdownInput.apply {
                isClickable = false
                isCursorVisible = false
                isFocusable = false
                isFocusableInTouchMode = false
                setOnClickListener {
                    // No min or max date is passed, so any date the picker offers can be chosen as
                    // the birth date.
                    showDatePickerDialog(binding.basicInfoLayout.dobInput.dropdownInput, requireActivity()) { date ->
                        dateOfDOB = date
                    }
                }
            }
            // The end icon reuses the field's click handler, so both open the same picker.
            dobInput.dropDownLayout.setEndIconOnClickListener {
                dobInput.dropdownInput.performClick()
            }

            clinicianRepository.getIntakeData()?.let{
                // The address field is shown whenever the key exists; the flag is raised only on
                // true, so an optional block leaves it false.
                it.config.getBlockMap()?.get(IntakeBlockNames.ADDRESS.key)?.let { b ->
                    if(b) addressBlockRequired = b
                    addressInput.apply {
                        root.hint = if(b) Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_address_required_new), Html.FROM_HTML_MODE_LEGACY) else CelloApplication.getString(StringResourceIds.intake_address_new)
                        inputLayout.visibility = View.VISIBLE
                    }
                }

            }


            radioOptionsInit(requireActivity(), sexViewGroup)
            sexLayout.visibility = View.VISIBLE

        }

        //clinical information section
        binding.clinicalInfoLayout.apply {

            clinicianRepository.getIntakeData()?.let{
                it.config.getBlockMap()?.get(IntakeBlockNames.PHYSICAL.key)?.let { b ->
                    physicalBlockReqired = b
                    // The map's keys become the dropdown options; "None" is added only when the
                    // block is optional, so a required block can't be left empty this way. HashMap
                    // iteration order, not insertion order, decides the option order. The values
                    // are never read: prepareRequestBody matches the chosen label against the yes
                    // and no strings, so picking None sends null.
                    val ambulaturyMap = hashMapOf<String, Boolean?>()
                    ambulaturyMap[CelloApplication.getString(StringResourceIds.intake_yes_new)] = true
                    ambulaturyMap[CelloApplication.getString(StringResourceIds.intake_no_new)] = false
                    if(!b){
                        ambulaturyMap["None"] = null
                    }

                    val ambularyLabel = if(b) CelloApplication.getString(StringResourceIds.intake_ambulatory_mandatory_new) else CelloApplication.getString(
                        StringResourceIds.intake_ambulatory_new)
                    ambulaturyList.dropDownLayout.visibility = View.VISIBLE
                    ProfileIntakeUtils.dropDownItemHandler(requireActivity(), ambulaturyMap.keys.toCollection(ArrayList()), ambulaturyList, ambularyLabel)

                    val assistiveLabel = if(b) CelloApplication.getString(StringResourceIds.intake_assistive_mandatory_new) else CelloApplication.getString(
                        StringResourceIds.intake_assistive_new)
                    assistiveDevice.dropDownLayout.visibility = View.VISIBLE
                    // The assistive device options are the keys of a map from ProfileIntakeUtils;
                    // prepareRequestBody sends the chosen label text as it is.
                    ProfileIntakeUtils.dropDownItemHandler(requireActivity(), ProfileIntakeUtils.getAssistiveDeviceMap(requireActivity()).keys.toCollection(ArrayList()), assistiveDevice, assistiveLabel)


                    height.numberLayout.visibility = View.VISIBLE
                    weight.numberLayout.visibility = View.VISIBLE

                    ProfileIntakeUtils.heightWeightSymbolPicker(requireActivity(), height, NumberPickerDialog.NumberType.HEIGHT)
                    ProfileIntakeUtils.heightWeightSymbolPicker(requireActivity(), weight, NumberPickerDialog.NumberType.WEIGHT)

                    height.inputText.hint = if(physicalBlockReqired) Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_height_mandatory_new), Html.FROM_HTML_MODE_LEGACY) else CelloApplication.getString(
                        StringResourceIds.intake_height_new)
                    weight.inputText.hint = if(physicalBlockReqired) Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_weight_mandatory_new), Html.FROM_HTML_MODE_LEGACY) else CelloApplication.getString(
                        StringResourceIds.intake_weight_new)

                    // Height is entered only through the number picker dialog, never typed.
                    height.inputText.apply {
                        isClickable = false
                        isCursorVisible = false
                        isFocusable = false
                        isFocusableInTouchMode = false
                        maxLines = 4
                        setOnClickListener {
                            // The unit is read from the unit dropdown's text when the dialog
                            // opens, and the callback converts using that captured unit.
                            val isCm = binding.clinicalInfoLayout.height.dropdownInput.text.toString() == "cm"
                            popup = NumberPickerDialog.newInstance(isCm, NumberPickerDialog.NumberType.HEIGHT)
                            popup?.callback = { mainSecondPair ->
                                val main = mainSecondPair.first?.toString() ?: ""
                                val second = mainSecondPair.second?.toString() ?: ""
                                if (isCm) {
                                    binding.clinicalInfoLayout.height.inputText.setText(main)
                                    heightToServer = mainSecondPair.first
                                } else {
                                    // Imperial input is displayed as, for example, 5'7'' and
                                    // stored as feetAndInchesToCm(5, 7), with missing inches taken
                                    // as 0. If no feet value comes back, the text still changes
                                    // but heightToServer keeps its previous value.
                                    binding.clinicalInfoLayout.height.inputText.setText(main + "'" + second + "''")
                                    mainSecondPair.first?.let { feet ->
                                        val inches = mainSecondPair.second
                                        heightToServer = if (inches != null) {
                                            MetricsToImperialConverter.feetAndInchesToCm(feet, inches)
                                        } else {
                                            MetricsToImperialConverter.feetAndInchesToCm(feet, 0)
                                        }
                                    }
                                }
                            }
                            popup?.show(requireActivity().supportFragmentManager, "")
                        }
                    }
                    weight.inputText.apply {
                        isClickable = false
                        isCursorVisible = false
                        isFocusable = false
                        isFocusableInTouchMode = false
                        maxLines = 4
                        setOnClickListener {
                            val isKg = binding.clinicalInfoLayout.weight.dropdownInput.text.toString() == "kg"
                            popup = NumberPickerDialog.newInstance(isKg, NumberPickerDialog.NumberType.WEIGHT)
                            // The box shows the picked number in the chosen unit while the stored
                            // value is in kg; for example, 150 lb gives 150 × 0.45359 = 68.04,
                            // rounded to 68.
                            popup?.callback = { mainSecondPair ->
                                binding.clinicalInfoLayout.weight.inputText.setText(mainSecondPair.first?.toString() ?: "")
                                mainSecondPair.first?.let { value ->
                                    // pounds are converted to kilograms before sending
                                    weightToServer = if (isKg) value else round(value * 0.45359).toInt()
                                }
                            }
                            popup?.show(requireActivity().supportFragmentManager, "")
                        }
                    }
                }
            }

            clinicianRepository.getIntakeData()?.let{
                it.config.getBlockMap()?.get(IntakeBlockNames.SURGERY.key)?.let { b ->
                    surgeryBlockReqired = b
                    // The first callback deletes a row by index from the shared list, and the
                    // trailing lambda only revalidates; both keep the submit state current.
                    adapter = SurgeryAdapter(requireActivity(), { index ->
                        surgeryArray.removeAt(index)
                        validateSubmit()
                    }) {
                        validateSubmit()
                    }

                    surgeryLayout.apply {
                        layoutManager = LinearLayoutManager(requireActivity())
                        adapter = this@CreateNewPatientFragment.adapter
                    }

                    // One blank row is seeded so the list is never empty at start;
                    // checkIfSurgeryFull accepts it only when the block is optional, and
                    // prepareRequestBody sends a blank first row as no surgeries.
                    surgeryArray.add(Surgery("", ""))
                    adapter!!.updateList(surgeryArray)

                    surgeryLayout.visibility = View.VISIBLE
                    addSurgeryButton.visibility = View.VISIBLE
                    // Each tap appends another blank row, which has to be filled before
                    // checkIfSurgeryFull can pass.
                    addSurgeryButton.setOnClickListener {
                        surgeryArray.add(Surgery("", ""))
                        adapter!!.updateList(surgeryArray)
                    }
                }
            }
            // The K level dropdown depends on a persisted boolean flag, not on the intake config;
            // when it is hidden, its text stays empty and is still passed to getKLevelValue.
            if(Persistence.loadBoolean("CelloConfig-CelloContext-PROFILE_DISPLAY_ADJUSTMENT", false)){
                kLevel.dropDownLayout.visibility = View.VISIBLE
                val kLevelMap =
                    ProfileIntakeUtils
                        .getKLevelMap()
                ProfileIntakeUtils.dropDownItemHandler(requireActivity(), kLevelMap.keys.toCollection(ArrayList()), kLevel, CelloApplication.getString(StringResourceIds.intake_k_level))
            }else {
                kLevel.dropDownLayout.visibility = View.GONE
            }

            clinicianRepository.getIntakeData()?.let{
                val diagnoses = it.diagnoses
                // The diagnosis dropdown appears only when the intake data lists at least one
                // diagnosis; the field is read-only and opens the multi-choice dialog.
                if(diagnoses.isNotEmpty()) {
                    diagnosisGroup.dropDownLayout.visibility = View.VISIBLE
                    diagnosisGroup.dropdownInput.apply {
                        isClickable = false
                        isCursorVisible = false
                        isFocusable = false
                        isFocusableInTouchMode = false
                        maxLines = 4
                    }
                    diagnosisGroupHandler(diagnoses, diagnosisGroup)
                    diagnosisGroup.dropDownLayout.setEndIconOnClickListener {
                        binding.clinicalInfoLayout.diagnosisGroup.dropdownInput.performClick()
                    }
                }
            }

            fallRiskCheck.visibility = View.VISIBLE
            // Checking the box shows a fall date field whose picker is capped at the moment of the
            // click, so a future fall date can't be picked. Unchecking hides the field and clears
            // both its text and dateOfFall, so a stale date isn't sent.
            fallRiskCheck.setOnClickListener {
                if (binding.clinicalInfoLayout.fallRiskCheck.isChecked) {
                    binding.clinicalInfoLayout.fallRiskInput.dropDownLayout.apply {
                        hint = Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_fall_date_new), Html.FROM_HTML_MODE_LEGACY)
                        visibility = View.VISIBLE
                        startIconDrawable = CelloApplication.getDrawable(DrawableResources.intake_date)
                    }
                    binding.clinicalInfoLayout.fallRiskInput.dropdownInput.apply {
                        isClickable = false
                        isCursorVisible = false
                        isFocusable = false
                        isFocusableInTouchMode = false
                        setOnClickListener {
                            showDatePickerDialog(
                                binding.clinicalInfoLayout.fallRiskInput.dropdownInput,
                                requireActivity(),
                                Calendar.getInstance().timeInMillis
                            ) { date ->
                                dateOfFall = date
                            }
                        }
                    }
                    binding.clinicalInfoLayout.fallRiskInput.dropDownLayout.setEndIconOnClickListener {
                        binding.clinicalInfoLayout.fallRiskInput.dropdownInput.performClick()
                    }
                } else {
                    binding.clinicalInfoLayout.fallRiskInput.dropDownLayout.visibility = View.GONE
                    binding.clinicalInfoLayout.fallRiskInput.dropdownInput.setText("")
                    dateOfFall = null
                }
            }

        }

        //administration section
        binding.administrationLayout.apply {

            clinicianRepository.getIntakeData()?.let{
                // The type-of-care key also gates payor, care location and discharge date: all of
                // them are set up inside this block, so without the key none of them appear.
                it.config.getBlockMap()?.get(IntakeBlockNames.TYPE_OF_CARE.key)?.let { b ->
                    //type of care
                    typeOfCareRequired = b
                    var typeofCareDisplay = CelloApplication.getString(if(b) StringResourceIds.intake_type_of_care_mandatory_new else StringResourceIds.intake_type_of_care_new)

                    val typeofCareMap = it.getTypeOfCareMap()
                    if(typeofCareMap!= null
                        && typeofCareMap.isNotEmpty()
                    ) {
                        haveTypeOfCare = true
                        administrationLayoutTxt.visibility = View.VISIBLE
                        typeOfCareLayout.dropDownLayout.visibility = View.VISIBLE
                        // Options are sorted by display name; an optional block appends a None
                        // entry, which prepareRequestBody maps to a null type of care.
                        val toc = typeofCareMap.values.sortedBy { it.displayName }.toCollection(ArrayList())
                        if(!b) {
                            val none = TypesOfCare("None", "None", -1)
                            toc.add(none)
                        }
                        dropDownItemHandlerForTypeOfCare(toc, typeOfCareLayout, typeofCareDisplay)
                    }

                    val payeeMap = it.getPayorOfCareMap()
                    if(payeeMap!= null
                        && payeeMap.isNotEmpty()
                    ) {
                        havePayor = true
                        administrationLayoutTxt.visibility = View.VISIBLE
                        payorLayout.dropDownLayout.visibility = View.VISIBLE
                        //none for payee
                        payeeMap["None"] = -1
                        // The payor dropdown always uses the optional label, and the -1 stored for
                        // None is the value prepareRequestBody turns into a null payor.
                        ProfileIntakeUtils.dropDownItemHandler(requireActivity(), payeeMap.keys.toCollection(ArrayList()), payorLayout, CelloApplication.getString(StringResourceIds.intake_payor_new))
                    }

                    val locArray = it.locations
                    if(locArray!= null
                        && locArray.isNotEmpty()
                    ) {
                        haveLocations = true
                        administrationLayoutTxt.visibility = View.VISIBLE
                        careLocationLayout.dropDownLayout.visibility = View.VISIBLE
                        // None is appended to the locations list itself, and prepareRequestBody
                        // maps that label to a null care location.
                        locArray.add("None")
                        ProfileIntakeUtils.dropDownItemHandler(requireActivity(), ArrayList(locArray), careLocationLayout, CelloApplication.getString(StringResourceIds.intake_care_location_new))
                    }


                    administrationLayoutTxt.visibility = View.VISIBLE
                    dischargeDate.dropDownLayout.apply {
                        hint = Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_discharge_date), Html.FROM_HTML_MODE_LEGACY)
                        visibility = View.VISIBLE
                        startIconDrawable = CelloApplication.getDrawable(DrawableResources.intake_date)
                    }
                    // The earliest discharge date is tomorrow, computed once when the form is
                    // built, so the picker opens on today but allows only later days.
                    val c = Calendar.getInstance()
                    c.add(Calendar.DAY_OF_YEAR, 1)
                    val minDate = c.timeInMillis
                    dischargeDate.dropdownInput.apply {
                        isClickable = false
                        isCursorVisible = false
                        isFocusable = false
                        isFocusableInTouchMode = false
                        setOnClickListener {
                            showDatePickerDialog(binding.administrationLayout.dischargeDate.dropdownInput, requireActivity(), minDateInMilli = minDate) { date ->
                                dateExpectedDischarge = date
                            }
                        }


                    }
                    dischargeDate.dropDownLayout.setEndIconOnClickListener {
                        binding.administrationLayout.dischargeDate.dropdownInput.performClick()
                    }

                }
            }


            clinicianRepository.getIntakeData()?.let{
                // EMR ID and case number share one required flag; when it is true, validateSubmit
                // demands that both be non-empty.
                it.config.getBlockMap()?.get(IntakeBlockNames.EMR.key)?.let { b ->
                    administrationLayoutTxt.visibility = View.VISIBLE
                    emrIDLayout.inputLayout.apply {
                        visibility = View.VISIBLE
                        hint = if (b) Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_emr_mandatory_new), Html.FROM_HTML_MODE_LEGACY) else
                            CelloApplication.getString(StringResourceIds.intake_emr_new)
                    }
                    caseNumberLayout.inputLayout.apply {
                        visibility = View.VISIBLE
                        hint = if (b) Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_case_number_mandatory_new), Html.FROM_HTML_MODE_LEGACY) else
                            CelloApplication.getString(StringResourceIds.intake_case_number_new)
                    }
                    emrBlockRequired = b
                }
            }


            clinicianRepository.getIntakeData()?.let{
                // The switch starts checked, and the flag is raised whether the block is mandatory
                // or not; while the block exists, validateSubmit keeps submit disabled unless the
                // switch is on.
                it.config.getBlockMap()?.get(IntakeBlockNames.EXACTSTEP.key)?.let { b ->
                    exactStepSwitcher = true
                    administrationLayoutTxt.visibility = View.VISIBLE
                    exactStepSwitch.switchRoot.visibility = View.VISIBLE
                    exactStepSwitch.title.text = if (b) Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_exact_step_switch_mandatory_new), Html.FROM_HTML_MODE_LEGACY) else
                        CelloApplication.getString(StringResourceIds.intake_exact_step_switch_new)
                    exactStepSwitch.subTitle.text = CelloApplication.getString(StringResourceIds.intake_exact_step_sub_title_new)
                    exactStepSwitch.subTitle.visibility = View.VISIBLE
                    exactStepSwitch.switcher.isChecked = true
                    exactStepSwitch.switcher.setOnCheckedChangeListener { _, _ -> validateSubmit() }

                }
            }

            clinicianRepository.getIntakeData()?.let{
                // The RTM switch starts unchecked; its value is sent only when the exact-step
                // block also exists.
                it.config.getBlockMap()?.get(IntakeBlockNames.STARTRTM.key)?.let { b ->
                    setRtmSwitcher = true
                    administrationLayoutTxt.visibility = View.VISIBLE
                    setRtmSwitch.switchRoot.visibility = View.VISIBLE
                    setRtmSwitch.title.text = if (b) Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_rtm_mandatory_new), Html.FROM_HTML_MODE_LEGACY) else
                        CelloApplication.getString(StringResourceIds.intake_rtm_new)
                    setRtmSwitch.subTitle.text = CelloApplication.getString(StringResourceIds.intake_rtm_sub_title_new)
                    setRtmSwitch.subTitle.visibility = View.VISIBLE
                    setRtmSwitch.switcher.isChecked = false
                    setRtmSwitch.switcher.setOnCheckedChangeListener { _, _ -> validateSubmit() }
                }
            }
        }


        clinicianRepository.getIntakeData()?.let{
            // The assign option appears only for clinicians allowed to treat patients; it starts
            // checked, and needToAssignPT reads the box only when it was shown.
            if (AllowedActionClinicianMap.allowedAction.canTreatPatient) {
                it.config.getBlockMap()?.get(IntakeBlockNames.ASSIGN_PT.key)?.let { b ->
                    binding.settingsTitle.visibility = View.VISIBLE
                    assignPtSwitcher = true
                    binding.assignPtCheck.visibility = View.VISIBLE
                    binding.assignPtCheck.text = if(b) Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_assign_pt_switch_mandatory_new), Html.FROM_HTML_MODE_LEGACY) else
                        CelloApplication.getString(StringResourceIds.intake_assign_pt_switch_new)
                    binding.assignPtCheck.isChecked = true
                }
            }
        }

        clinicianRepository.getIntakeData()?.let{
            // The POA and simplified-app options are only shown and labeled here;
            // prepareRequestBody reads their checked state even when their block was absent.
            it.config.getBlockMap()?.get(IntakeBlockNames.POA.key)?.let { b ->
                binding.settingsTitle.visibility = View.VISIBLE
                binding.poaCheck.visibility = View.VISIBLE
                binding.poaCheck.text = if(b) Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_poa_switch_mandatory_new), Html.FROM_HTML_MODE_LEGACY) else
                    CelloApplication.getString(StringResourceIds.intake_poa_switch_new)
            }
        }
        clinicianRepository.getIntakeData()?.let{
            it.config.getBlockMap()?.get(IntakeBlockNames.SIMPLIFY_APP.key)?.let { b ->
                binding.settingsTitle.visibility = View.VISIBLE
                binding.simplifiedSwitch.switchRoot.visibility = View.VISIBLE
                binding.simplifiedSwitch.title.text = if(b) Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_simplified_app_mandatory_new), Html.FROM_HTML_MODE_LEGACY) else
                    CelloApplication.getString(StringResourceIds.intake_simplified_app_new)
                binding.simplifiedSwitch.subTitle.text = CelloApplication.getString(StringResourceIds.intake_simplified_app_sub_title_new)
                binding.simplifiedSwitch.subTitle.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Wires the diagnosis field to a multi-choice dialog over Ds. Each tick adds the diagnosis to
     * diagnosisList, or removes it from the list, and the dialog keeps selectedDiagnosis in step.
     * A null or empty list hides the group instead.
     */
    private fun diagnosisGroupHandler(Ds: List<Diagnose>?, diagnosisGroup: PatientDropDownItemBinding) {
        if (Ds.isNullOrEmpty()) {
            ViewUtil.hide(diagnosisGroup.root)
        } else {
            // Both arrays are recreated on each call, so any earlier selection is dropped if the
            // handler runs again.
            selectedDiagnosis = BooleanArray(Ds.size)
            diagnosisList = ArrayList()
            diagnosisGroup.apply {
                dropDownLayout.hint = Html.fromHtml(CelloApplication.getString(StringResourceIds.intake_diagnosis_new), Html.FROM_HTML_MODE_LEGACY)
                binding.clinicalInfoLayout.diagnosisGroup.dropdownInput.setOnClickListener {
                    val builder = AlertDialog.Builder(requireContext(), Style.diagnosis)
                    // The list and tick states are snapshotted when the dialog opens, so Cancel
                    // can restore both to their state before this dialog.
                    val previousList = ArrayList(diagnosisList.orEmpty())
                    val previousChecked = selectedDiagnosis.copyOf()
                    builder.setTitle(CelloApplication.getString(StringResourceIds.intake_diagnosis_title_new))
                    val titles = Ds.map { it.displayTitle }.toTypedArray()
                    // selectedDiagnosis supplies the initial ticks and is updated as items are
                    // toggled, so reopening the dialog shows the current selection.
                    builder.setMultiChoiceItems(titles, selectedDiagnosis) { _, which, isChecked ->
                        if (isChecked) {
                            diagnosisList?.add(Ds[which])
                        } else {
                            // Removes the same Diagnose instance from Ds that the tick added.
                            diagnosisList?.remove(Ds[which])
                        }
                    }
                    builder.setPositiveButton(CelloApplication.getString(StringResourceIds.ok)) { _, _ ->
                        diagnosisList?.let { selected ->
                            val selectedText = StringBuilder()
                            // Joins the titles in tick order with a comma and a space, for example
                            // "A, B, C"; an empty selection clears the field.
                            selected.map { it.displayTitle }.forEachIndexed { index, title ->
                                selectedText.append(title)
                                if (index != selected.size - 1) {
                                    selectedText.append(", ")
                                }
                            }
                            // Passing false as the filter argument stops the AutoCompleteTextView
                            // from filtering and opening suggestions for the new text.
                            binding.clinicalInfoLayout.diagnosisGroup.dropdownInput.setText(selectedText.toString(), false)
                        }
                    }
                    builder.setNegativeButton(CelloApplication.getString(StringResourceIds.cancel)) { dialog, _ ->
                        diagnosisList = previousList
                        previousChecked.copyInto(selectedDiagnosis)
                        dialog.dismiss()
                    }
                    val dialog = builder.create()
                    dialog.show()
                }
            }

            ViewUtil.show(diagnosisGroup.root)
            ViewUtil.show(binding.clinicalInfoLayout.root)
        }
    }

    /**
     * Backs the dropdown with the TypesOfCare objects, so a pick stores the uuid while the field
     * shows the display name.
     */
    private fun dropDownItemHandlerForTypeOfCare(childArray: List<TypesOfCare>, dropdown: PatientDropDownItemBinding, tbeString: String) {
        dropdown.dropDownLayout.hint = Html.fromHtml(tbeString, Html.FROM_HTML_MODE_LEGACY)
        val adapter = TypesOfCareAdapter(requireActivity(), childArray)
        dropdown.dropdownInput.setAdapter(adapter)
        dropdown.dropdownInput.setOnItemClickListener { parent, _, p, _ ->
            val input = parent.getItemAtPosition(p) as TypesOfCare
            typeOfCareUUID = input.uuid
            dropdown.dropdownInput.setText(input.displayName, false)
        }

    }

    /**
     * Enables submit only when all five checks pass: every required text field is filled, the EMR
     * pair is filled if required, the exact-step switch is on if present, a sex is chosen, and the
     * surgeries pass checkIfSurgeryFull. For example, with address required the list holds 4
     * fields, so 3 filled fields keep submit off.
     */
    private fun validateSubmit() {
        val allFieldsFilled = filledEditTextCount >= inputFieldsList.size

        //additional check for emr and case number fields
        val emrFilled = if(emrBlockRequired) {
            // Null text counts as unfilled, and each of the two fields needs at least one
            // character.
            val emm = binding.administrationLayout.emrIDLayout.inputText.text?.length

            val cass = binding.administrationLayout.caseNumberLayout.inputText.text?.length
            emm != null && cass != null && emm >= 1 && cass >= 1
        } else {
            true
        }

        //check for exact step switch
        val exactStepValid = (exactStepSwitcher && binding.administrationLayout.exactStepSwitch.switcher.isChecked) || !exactStepSwitcher

        val checkifSurgeryFull = checkIfSurgeryFull(surgeryArray)

        binding.submitBtn.isEnabled = allFieldsFilled && emrFilled && exactStepValid && gender != null && checkifSurgeryFull


    }

    /**
     * Turns an empty field into null, so blank inputs are sent as absent.
     */
    private fun checkIfNotEmpty(str: String?): String? {
        return if(str.isNullOrEmpty()) {
            null
        } else {
            str

        }
    }

    /**
     * An empty list counts as full, and so does the single untouched row added on start when the
     * surgery block is optional, since it is sent as no surgeries. Otherwise any row missing
     * either its type or its date makes this false.
     */
    private fun checkIfSurgeryFull(surgeryArray: ArrayList<Surgery>): Boolean {
        if (!surgeryBlockReqired && surgeryArray.size == 1 &&
            surgeryArray[0].surgeryType.isEmpty() && surgeryArray[0].surgeryDate.isEmpty()
        ) return true
        surgeryArray.forEach {
            if(it.surgeryType.isEmpty() || it.surgeryDate.isEmpty())
                return false
        }
        return true
    }

    /**
     * The raw text is also shown in the result dialog after the response.
     */
    private fun getFirstName(): String {
        return binding.basicInfoLayout.firstNameInput.inputText.text.toString()
    }

    private fun getLastName(): String {
        return binding.basicInfoLayout.lastNameInput.inputText.text.toString()
    }

    /**
     * True only when the assign option was shown and is still checked.
     */
    private fun needToAssignPT(): Boolean {
        return assignPtSwitcher && binding.assignPtCheck.isChecked
    }

    /**
     * Builds the request from the current widget text and the stored picker values. Empty text
     * becomes null, None picks become null, and the surgery list is taken from the adapter.
     */
    private fun prepareRequestBody(): NewPatientRequestBody {
        // The payor id is looked up by the displayed label, so an empty or unknown label finds
        // nothing; the None value -1 also becomes null.
        val payorId = clinicianRepository.getIntakeData()?.getPayorOfCareMap()
            ?.get(binding.administrationLayout.payorLayout.dropdownInput.text.toString())
            ?.let { if (it == -1) null else it }

        // Empty text and the None option both send a null care location.
        val careLocation = checkIfNotEmpty(binding.administrationLayout.careLocationLayout.dropdownInput.text.toString())
            .let { if (it == "None") null else it }

        // With the exact-step block present, both values are sent, and startRtm defaults to true
        // when the RTM block is absent. Without the exact-step block, both are null whatever the
        // RTM switch shows.
        val startExactStep: Boolean?
        val startRtm: Boolean?
        if (exactStepSwitcher) {
            startExactStep = binding.administrationLayout.exactStepSwitch.switcher.isChecked
            startRtm = if (setRtmSwitcher) binding.administrationLayout.setRtmSwitch.switcher.isChecked else true
        } else {
            startExactStep = null
            startRtm = null
        }

        val ambulatoryText = binding.clinicalInfoLayout.ambulaturyList.dropdownInput.text
        // The field asks whether the patient is ambulatory while the request sends nonAmbulatory,
        // so "yes" sends false and "no" sends true. An empty or unmatched label sends null.
        val ambulation: Boolean? = if (ambulatoryText != null && ambulatoryText.toString().isNotEmpty()) {
            if (ambulatoryText.toString() == CelloApplication.getString(StringResourceIds.intake_yes_new)) {
                false
            } else if (ambulatoryText.toString() == CelloApplication.getString(StringResourceIds.intake_no_new)) {
                true
            } else {
                null
            }
        } else {
            null
        }

        // A copy of the adapter's own list is used once it exists, so the request carries the rows as
        // edited inside the adapter, and a later added row doesn't clear the adapter's list.
        surgeryArray = if (adapter == null) surgeryArray else ArrayList(adapter!!.surgeryArray)

        val kLevelText = binding.clinicalInfoLayout.kLevel.dropdownInput.text.toString()
        val firstName = checkIfNotEmpty(getFirstName())
        val lastName = checkIfNotEmpty(getLastName())
        val address = checkIfNotEmpty(binding.basicInfoLayout.addressInput.inputText.text.toString())
        // Null when the diagnosis dropdown was never set up; an empty list when it was set up but
        // nothing was ticked.
        val icdCodes = diagnosisList?.map { it.icdCode }
        val assistive = checkIfNotEmpty(binding.clinicalInfoLayout.assistiveDevice.dropdownInput.text.toString())
        // a single untouched surgery row is sent as no surgeries
        val surgeries = if (surgeryArray.isEmpty() ||
            (surgeryArray[0].surgeryDate.isEmpty() && surgeryArray[0].surgeryType.isEmpty())
        ) null else surgeryArray
        val emrId = checkIfNotEmpty(binding.administrationLayout.emrIDLayout.inputText.text.toString())
        val caseNumber = checkIfNotEmpty(binding.administrationLayout.caseNumberLayout.inputText.text.toString())
        // The None entry appended for an optional type of care is sent as null.
        val typeOfCare = if (typeOfCareUUID == "None") null else typeOfCareUUID
        val assignPt = needToAssignPT()
        // These are read even if the switch and the box stayed hidden, in which case their
        // unchanged state is sent.
        val simplified = binding.simplifiedSwitch.switcher.isChecked
        val poa = binding.poaCheck.isChecked
        val kLevelValue = kLevelText.getKLevelValue()

        // The arguments are positional, so their order must match the NewPatientRequestBody
        // constructor.
        return NewPatientRequestBody(
            firstName, lastName, dateOfDOB, gender, address, heightToServer, weightToServer, icdCodes, assistive,
            dateOfFall, surgeries, ambulation, emrId, caseNumber, typeOfCare, payorId, assignPt, simplified, poa,
            careLocation, startExactStep, startRtm, dateExpectedDischarge, kLevelValue
        )
    }

    /**
     * Observing with viewLifecycleOwner ties the observer to this view, so it stops when the view
     * is destroyed, and a new view registers again.
     */
    private fun observation() {
        viewModel.createPatientRes.observe(viewLifecycleOwner) { responseResource ->
            onResponse(responseResource)
        }
    }

    /**
     * Maps the create-patient status to the loading bar and a result dialog; any status other than
     * these three does nothing.
     */
    private fun onResponse(responseResource: ResponseResource<*>) {

        when(responseResource.status) {
            Status.SUCCESS -> {
                ViewUtil.hide(binding.loadingBar)
                // Notifies HomeDataEventProvider listeners of the new patient before the success
                // dialog opens.
                HomeDataEventProvider.postSingleEvent(HomeDataEventProvider.HomeEvent(126))
                val rStatus = CreatingPatientResultFragment.newInstance(true, getFirstName(), getLastName(), null)
                NavigationUtil.showDialogFragment(rStatus, "CreatingPatientResultFragment", requireActivity().supportFragmentManager)

            }
            Status.LOADING -> {
                ViewUtil.show(binding.loadingBar)

            }
            Status.ERROR -> {
                ViewUtil.hide(binding.loadingBar)
                val errorM = responseResource.message
                // An error with a message shows that message in the failure dialog; without a
                // message, the dialog gets null.
                if(errorM!=null) {

                val rStatus = CreatingPatientResultFragment.newInstance(false, getFirstName(), getLastName(), errorM)
                NavigationUtil.showDialogFragment(rStatus, "CreatingPatientResultFragment", requireActivity().supportFragmentManager)

            }
            else {
                val rStatus = CreatingPatientResultFragment.newInstance(false, getFirstName(), getLastName(), null)
                NavigationUtil.showDialogFragment(rStatus, "CreatingPatientResultFragment", requireActivity().supportFragmentManager)

            }
            }
        }
    }





    companion object {

        fun newInstance() = CreateNewPatientFragment()

        /**
         * Adds male, female and other radio buttons whose view ids 0, 1 and 2 become the gender
         * value through the group's checked-id listener. Padding is given in dp and scaled by
         * display density; for example, density 2.0 gives 20 px and 40 px.
         */
        fun radioOptionsInit(context: Context, radioGroup: RadioGroup) {
            val displayDensity = CelloApplication.getDisplayDensity()
            val mPadding = (10 * displayDensity).toInt()
            val mPadding2 = (20 * displayDensity).toInt()

            val options = listOf(
                GenderOption(0,  CelloApplication.getString(StringResourceIds.male)),
                GenderOption(1,  CelloApplication.getString(StringResourceIds.female)),
                GenderOption(2,  CelloApplication.getString(StringResourceIds.other))
            )

            for (option in options) {
                val radioButton = RadioButton(context).apply {
                    id = option.id
                    text = option.text
                    textSize = 16f
                    layoutParams = RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                    )
                    buttonTintList = ColorStateList.valueOf(CelloApplication.getColor(ColorIds.green))
                    typeface = CelloApplication.getFont(FontIds.noir_no1_bold)
                    setButtonDrawable(DrawableResources.radio_button_drawable)
                    setTextColor(CelloApplication.getColor(ColorIds.cello_black))
                    setLineSpacing(mPadding2.toFloat(), 1f)
                    setPaddingRelative(mPadding, mPadding2, 0, mPadding2)
                }
                radioGroup.addView(radioButton)
            }
        }

        /**
         * Opens a date picker on today. The field shows the pick as MMM dd, yyyy in the device
         * locale, while the callback gets yyyy-MM-dd formatted with Locale.US, so the request
         * format doesn't depend on the device language.
         */
        fun showDatePickerDialog(
            dropdownInput: AutoCompleteTextView,
            context: Context,
            maxDateInMilli: Long? = null,
            minDateInMilli: Long? = null,
            callback: ((String) -> Unit)? = null
        ) {

            var selectedDate: Date? = null
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonth = calendar.get(Calendar.MONTH)
            val currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                context,
                { _, selectedYear, selectedMonth, selectedDayOfMonth ->
                    calendar.set(selectedYear, selectedMonth, selectedDayOfMonth)
                    // DatePicker and Calendar both count months from 0, so the picked values go
                    // into calendar without adjustment.
                    selectedDate = calendar.time
                    val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                    dropdownInput.setText(sdf.format(selectedDate))
                    val sdfRequest = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    callback?.invoke(sdfRequest.format(selectedDate))
                },
                currentYear,
                currentMonth,
                currentDayOfMonth
            )

            // The two bounds are optional and independent: fall dates pass a max, and discharge
            // dates pass a min.
            if (maxDateInMilli != null) {
                datePickerDialog.datePicker.maxDate = maxDateInMilli
            }
            if (minDateInMilli != null) {
                datePickerDialog.datePicker.minDate = minDateInMilli
            }

            datePickerDialog.show()
        }

        /**
         * Opens a 12-hour time picker on the current time. The field shows HH:mm in 24-hour form
         * and the callback gets HH:mm:00; for example, 2:05 PM gives 14:05 and 14:05:00. The hour
         * and minute pass through unchanged, with no time zone conversion.
         */
        fun showTimePickerDialog(
            dropdownInput: AutoCompleteTextView,
            context: Context,
            callback: ((String) -> Unit)? = null
        ) {

            // Get the current time
            val currentTime = Calendar.getInstance()
            val hour = currentTime.get(Calendar.HOUR_OF_DAY)
            val minute = currentTime.get(Calendar.MINUTE)

            // Create the TimePickerDialog
            val timePickerDialog = TimePickerDialog(
                context,
                { _, selectedHour, selectedMinute ->
                    val formattedTime = String.format(Locale.getDefault(), "%02d:%02d", selectedHour, selectedMinute)

                    val formattedTimeUTC = String.format(Locale.US, "%02d:%02d:%02d", selectedHour, selectedMinute, 0)
                    dropdownInput.setText(formattedTime)
                    callback?.invoke(formattedTimeUTC)
                },
                hour,
                minute,
                false // Set to false for 12-hour format, true for 24-hour format
            )

            // Show the dialog
            timePickerDialog.show()
        }

        /**
         * Uses the same ids as the radio buttons built in radioOptionsInit.
         */
        enum class Gender(
            val displayName: String,
            val id: Int
        ) {
            MALE("Male", 0),
            FEMALE("Female", 1),
            OTHER("Other", 2);

            companion object {
                /**
                 * Matches the display name exactly and case-sensitively; anything else, for
                 * example "male", falls back to id 2.
                 */
                fun find(value: String): Int {
                    return values().find { it.displayName == value }?.id ?: 2
                }
                /**
                 * A null or unknown id gives null.
                 */
                fun findByID(value: Int?): Gender? {
                    return values().find { it.id == value }
                }
            }
        }
    }


    /**
     * buildForm must run before textWatcherInit, which reads the required flags it sets; each
     * submit tap sends a new request built from the current form.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildForm()
        textWatcherInit()
        binding.submitBtn.setOnClickListener {
            viewModel.createPatient(prepareRequestBody())
        }

        observation()
    }

    /**
     * Builds the required-field list and attaches one shared watcher that recounts filled fields
     * and revalidates on every change. First name, last name and birth date are always required;
     * address, the four physical fields and the type of care join when their blocks are required.
     * For example, with address and physical required the list holds 3 + 1 + 4 = 8 fields.
     */
    private fun textWatcherInit() {
        // Declare a common TextWatcher
        val commonTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filledEditTextCount = inputFieldsList.count { !it.text.isNullOrEmpty() }
                validateSubmit()
            }
        }

        inputFieldsList = arrayListOf(
            binding.basicInfoLayout.firstNameInput.inputText,
            binding.basicInfoLayout.lastNameInput.inputText,
            binding.basicInfoLayout.dobInput.dropdownInput
        )

        binding.basicInfoLayout.firstNameInput.inputText.addTextChangedListener(commonTextWatcher)
        binding.basicInfoLayout.lastNameInput.inputText.addTextChangedListener(commonTextWatcher)
        binding.basicInfoLayout.dobInput.dropdownInput.addTextChangedListener(commonTextWatcher)
        // The checked id is the option id from radioOptionsInit and is stored directly as gender.
        binding.basicInfoLayout.sexViewGroup.setOnCheckedChangeListener { _, checkedId ->
            gender = checkedId
            validateSubmit()
        }

        if(addressBlockRequired) {
            inputFieldsList.add(binding.basicInfoLayout.addressInput.inputText)
            binding.basicInfoLayout.addressInput.inputText.addTextChangedListener(commonTextWatcher)
        }

        if(physicalBlockReqired) {
            inputFieldsList.add(binding.clinicalInfoLayout.ambulaturyList.dropdownInput)
            inputFieldsList.add(binding.clinicalInfoLayout.assistiveDevice.dropdownInput)
            inputFieldsList.add(binding.clinicalInfoLayout.height.inputText)
            inputFieldsList.add(binding.clinicalInfoLayout.weight.inputText)
            binding.clinicalInfoLayout.height.inputText.addTextChangedListener(commonTextWatcher)
            binding.clinicalInfoLayout.weight.inputText.addTextChangedListener(commonTextWatcher)
            binding.clinicalInfoLayout.ambulaturyList.dropdownInput.addTextChangedListener(commonTextWatcher)
            binding.clinicalInfoLayout.assistiveDevice.dropdownInput.addTextChangedListener(commonTextWatcher)
        }

        // Type of care joins the required fields only when it is required and actually has options
        // to pick.
        if(typeOfCareRequired && haveTypeOfCare) {
            inputFieldsList.add(binding.administrationLayout.typeOfCareLayout.dropdownInput)
            binding.administrationLayout.typeOfCareLayout.dropdownInput.addTextChangedListener(commonTextWatcher)
        }

        // The EMR fields are watched but not counted; validateSubmit checks them separately
        // through emrBlockRequired.
        if(emrBlockRequired) {
            binding.administrationLayout.emrIDLayout.inputText.addTextChangedListener(commonTextWatcher)
            binding.administrationLayout.caseNumberLayout.inputText.addTextChangedListener(commonTextWatcher)
        }

    }
}
