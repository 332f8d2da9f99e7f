/*
 * Turns stored codes and raw numbers into display strings for the patient-profile screens:
 * K-levels, assistance levels, device timestamps in seconds, heights in cm and weights in kg. It
 * also builds a few dropdowns and dialogs. The unit-dependent helpers read
 * SettingActivity.useMetricSystem() on every call, so their output follows the setting at call
 * time, not when the screen was built. Timestamps take two paths: device seconds become formatted
 * date and time strings for display, while createTimestampString turns a device-local date and
 * time into a UTC string. The dialog helpers inflate, wire and show their views in one call and
 * report back only through optional callbacks.
 */
package com.lorvorix.clinician.patientProfile

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.lorvorix.CelloApplication
import com.lorvorix.clinician.addPatient.NumberPickerDialog
import com.lorvorix.clinician.patientProfile.editData.DischargeProfileBottomSheetFragment
import com.lorvorix.main.menu.settings.SettingActivity
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.MetricsToImperialConverter
import com.lorvorix.utils.NavigationUtil
import com.ralvino.android.R
import com.ralvino.android.databinding.HeightWeightBinding2
import com.ralvino.android.databinding.PatientDropDownItemBinding

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class ProfileIntakeUtils {
    companion object {

        /**
         * Maps 0..4 to "K0".."K4"; null and every other value give null. That includes -1, which
         * getKLevelValue returns for "None", so "None" does not map back to "None".
         */
        fun Int?.getKLevelString() = when (this) {
            0 -> "K0"
            1 -> "K1"
            2 -> "K2"
            3 -> "K3"
            4 -> "K4"
            else -> null
        }

        /**
         * Inverse of getKLevelString, plus "None" → -1; the match is exact and case-sensitive, so
         * "k1", null or any unknown text gives null.
         */
        fun String?.getKLevelValue() = when (this) {
            "None" -> -1
            "K0" -> 0
            "K1" -> 1
            "K2" -> 2
            "K3" -> 3
            "K4" -> 4
            else -> null
        }

        /**
         * Codes 1..8 resolve to localized strings through the application-wide getString; 0, null
         * and out-of-range codes give null, so callers must handle a missing label.
         */
        fun Int?.getLevelOfAssistance(): String? {
            return when (this) {
                1 -> CelloApplication.getString(R.string.level_assistance_independent)
                2 -> CelloApplication.getString(R.string.level_assistance_modified_independent)
                3 -> CelloApplication.getString(R.string.level_assistance_standby_assistance)
                4 -> CelloApplication.getString(R.string.level_assistance_minimal_assistance)
                5 -> CelloApplication.getString(R.string.level_assistance_moderate_assistance)
                6 -> CelloApplication.getString(R.string.level_assistance_maximum_assistance)
                7 -> CelloApplication.getString(R.string.level_assistance_total_assistance)
                8 -> CelloApplication.getString(R.string.level_assistance_unable_to_perform_at_this_time)
                else -> null
            }
        }

        /**
         * Both null and "" display as "-"; a whitespace-only string is not empty and is returned
         * unchanged.
         */
        fun String?.getProfileTextField(): String {
            return if (this.isNullOrEmpty()) "-" else this
        }

        // The server sends device timestamps in seconds
        fun Long?.getServerMedicalDeviceDate(): String? {
            this?.let {
                // Seconds are scaled to milliseconds before formatting, e.g. 90 s becomes 90000
                // ms.
                return DateUtility.getLongDateAsString(it * 1000, "yyyy-MM-dd")
            }
            return null
        }

        fun Long?.getServerMedicalDeviceTime(): String? {
            this?.let {
                // A new SimpleDateFormat is built on each call, so no formatter instance is shared
                // between threads.
                val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                // Formatting in GMT gives the UTC time of day whatever the device zone is, e.g.
                // 3600 → "01:00:00".
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                val date = Date(it * 1000)
                return sdf.format(date)
            }
            return null
        }

        fun Long?.getUIMedicalDeviceDate(): String? {
            this?.let {
                return DateUtility.getLongDateAsString(it * 1000, "MMM dd, yyyy")
            }
            return null
        }

        fun Long?.getUIMedicalDeviceTime(): String? {
            this?.let {
                // Same as getServerMedicalDeviceTime but without seconds, e.g. 5400 → "01:30".
                val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                val date = Date(it * 1000)
                return sdf.format(date)
            }
            return null
        }

        fun Int?.getHeightAsString(): String? {
            this?.let {
                // In metric mode the bare centimetre value is returned with no unit; otherwise the
                // converter's text is used as is.
                return if (SettingActivity.useMetricSystem()) {
                    "$it"
                } else {
                    MetricsToImperialConverter.heightConvertor(it)
                }
            }
            return null
        }

        fun Int?.getHeightIncludeUnit(): String? {
            this?.let {
                // In metric mode 170 becomes "170 cm"; in imperial mode the converter alone
                // supplies the text.
                return if (SettingActivity.useMetricSystem()) {
                    "$it cm"
                } else {
                    MetricsToImperialConverter.cmToFeetInches(it)
                }
            }
            return null
        }

        fun Int?.getWeightAsString(): String? {
            this?.let {
                return if (SettingActivity.useMetricSystem()) {
                    "$it"
                } else {
                    // The converter's result is stringified, so the format of the imperial number
                    // depends on the type it returns.
                    MetricsToImperialConverter.weightConvertor(it).toString()
                }
            }
            return null
        }

        fun Int?.getWeightIncludeUnit(): String? {
            this?.let {
                // In metric mode 70 becomes "70 kg"; in imperial mode the converted number gets a
                // " lbs" suffix.
                return if (SettingActivity.useMetricSystem()) {
                    "$it kg"
                } else {
                    "${MetricsToImperialConverter.weightConvertor(it)} lbs"
                }
            }
            return null
        }

        // Combines a local date and time on the device and formats it as a UTC timestamp
        fun createTimestampString(dateString: String, timeString: String): String {

            val datePattern = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // Parsing is strict: input that does not match the pattern throws
            // DateTimeParseException, and nothing here catches it.
            val localDate: LocalDate = LocalDate.parse(dateString, datePattern)

            val timePattern = DateTimeFormatter.ofPattern("HH:mm:ss")
            val localTime: LocalTime = LocalTime.parse(timeString, timePattern)

            val combinedLocalDateTime = LocalDateTime.of(localDate, localTime)

            // The device zone is read on every call. With the device at UTC+2, a time of
            // "10:00:00" comes out as "08:00:00", and a late-evening local time can roll the UTC
            // date forward or back.
            val deviceTimeZone = ZoneId.systemDefault()
            val deviceZonedDateTime = combinedLocalDateTime.atZone(deviceTimeZone)

            val serverZoneId = ZoneId.of("UTC")
            // The instant stays the same and only the wall-clock fields change. In a DST gap,
            // atZone moves the local time forward; in an overlap it takes the earlier offset.
            val serverZonedDateTime = deviceZonedDateTime.withZoneSameInstant(serverZoneId)

            val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            return serverZonedDateTime.format(dateTimeFormatter)
        }

        /**
         * Each call builds a fresh map, so callers may change it freely; its entries match
         * getKLevelValue.
         */
        fun getKLevelMap(): HashMap<String, Int> {
            val kLevelMap = hashMapOf<String, Int>()
            kLevelMap.put("None", -1)
            kLevelMap.put("K0", 0)
            kLevelMap.put("K1", 1)
            kLevelMap.put("K2", 2)
            kLevelMap.put("K3", 3)
            kLevelMap.put("K4", 4)
            return kLevelMap
        }

        /**
         * "None" is a literal while the other keys are localized, and the codes skip 1. If two
         * translations were identical, the later put would overwrite the earlier one.
         */
        fun getAssistiveDeviceMap(context: Context): HashMap<String, Int> {
            val assistiveDeviceMap = hashMapOf<String, Int>()
            assistiveDeviceMap.put("None", 0)
            assistiveDeviceMap.put(context.getString(R.string.assistive_device_cane), 2)
            assistiveDeviceMap.put(context.getString(R.string.assistive_device_1_crutch), 3)
            assistiveDeviceMap.put(context.getString(R.string.assistive_device_2_crutches), 4)
            assistiveDeviceMap.put(context.getString(R.string.assistive_device_walker), 5)
            assistiveDeviceMap.put(context.getString(R.string.assistive_device_rollator), 6)
            assistiveDeviceMap.put(context.getString(R.string.assistive_device_wheelchair), 7)
            return assistiveDeviceMap
        }

        fun heightWeightSymbolPicker(context: Context, view: HeightWeightBinding2, type: NumberPickerDialog.NumberType) {
            val symbolList = mutableListOf<String>()
            // A type other than HEIGHT or WEIGHT leaves the list empty and the field text blank.
            val symbol = when (type) {
                NumberPickerDialog.NumberType.HEIGHT -> {
                    val cm = "cm"
                    val ft = "ft"
                    symbolList.add(cm)
                    symbolList.add(ft)
                    // Both units are always offered, and the one matching the current setting is
                    // preselected.
                    if (SettingActivity.useMetricSystem()) cm else ft
                }

                NumberPickerDialog.NumberType.WEIGHT -> {
                    val kg = "kg"
                    val lbs = "lbs"
                    symbolList.add(kg)
                    symbolList.add(lbs)
                    if (SettingActivity.useMetricSystem()) kg else lbs
                }

                else -> {""}
            }
            view.dropDownLayout.hint = ""
            val symbolArrayAdapter =
                ArrayAdapter<String>(context, R.layout.dropdown_item, symbolList)

            // Passing false sets the text without filtering, so no suggestion popup opens. The
            // text is set before the adapter is attached.
            view.dropdownInput.setText(symbol, false)
            view.dropdownInput.setAdapter(symbolArrayAdapter)
        }

        fun dropDownItemHandler(
            context: Context,
            list: List<String>,
            view: PatientDropDownItemBinding,
            hint: String
        ) {
            // Flag 0 is legacy HTML mode, so the hint may carry inline markup, which is rendered
            // as styled text.
            view.dropDownLayout.hint = Html.fromHtml(hint, 0)
            val arrayAdapter =
                ArrayAdapter(context, R.layout.dropdown_item, list)

            view.dropdownInput.setAdapter(arrayAdapter)
        }

        fun showErrorDialog(context: Context, messageCode: String?, callback: (() -> Unit)? = null) {
            // Inflating with a null parent is expected here because AlertDialog supplies the
            // container.
            val errorView = LayoutInflater.from(context).inflate(R.layout.profile_error, null)
            val errorDialog: AlertDialog = AlertDialog.Builder(context)
                .setView(errorView)
                .create()
            // Back or an outside tap dismisses the dialog without running the callback.
            errorDialog.setCancelable(true)
            val tryAgain = errorView.findViewById<TextView>(R.id.tryAgain)
            val code = errorView.findViewById<TextView>(R.id.cd_code)
            val subTitle = errorView.findViewById<TextView>(R.id.cd_sub_title)
            val closeErrorBtn = errorView.findViewById<ImageView>(R.id.closeError)

            // Without a code, the code view keeps whatever text the layout defines.
            messageCode?.let {
                code.text = context.getString(R.string.profile_error_code, it)
            }

            subTitle.setOnClickListener {
                // The literal string is passed to IntercomUtils.launchIntercom as its only
                // argument; the dialog closes afterwards.
                IntercomUtils.launchIntercom("ProfileIntakeUtils")
                errorDialog.dismiss()
            }

            closeErrorBtn.setOnClickListener {
                errorDialog.dismiss()
            }

            // Only "try again" runs the callback, and it runs before the dialog is dismissed.
            tryAgain.setOnClickListener {
                callback?.invoke()
                errorDialog.dismiss()
            }

            errorDialog.show()
        }

        fun showDischarge(manager: FragmentManager, callback: (()->Unit)? = null) {
            val bottomSheetFragment = DischargeProfileBottomSheetFragment.newInstance()
            // The listener is attached before the sheet is shown, so a form click can reach the
            // callback; a null callback makes that click do nothing here.
            bottomSheetFragment.setDischargeFormBottomSheetListener(object : DischargeProfileBottomSheetFragment.DischargeFormBottomSheetListener {
                override fun dischargeFormClick() {
                    callback?.invoke()
                }
            })
            // The class name is passed to NavigationUtil.showDialogFragment as the tag.
            NavigationUtil.showDialogFragment(bottomSheetFragment,"DischargeProfileBottomSheetFragment",manager)
        }
    }
}
