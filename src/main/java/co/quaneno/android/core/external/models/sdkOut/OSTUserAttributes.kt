/*
 * Holds a user profile as two read-only maps and exposes typed getters that look up a server key
 * and return null when the key is missing or holds a value of another type. The Builder fills
 * private mutable maps, and build() passes copies of them to the constructor.
 */
package co.quaneno.android.core.external.models.sdkOut

import co.quaneno.android.core.external.models.patient.OSTSurgerySide
import co.quaneno.android.core.external.models.patient.OSTSurgeryType
import java.util.Date

/**
 * The user's profile as the SDK sends it: [attributes] under the server's keys (first_name,
 * date_of_birth, sex, ...) and [customAttributes] as given by the app. Built with [Builder].
 */
class OSTUserAttributes private constructor(
    val attributes: Map<String, Any>,
    val customAttributes: Map<String, Any>
) {
    enum class Sex(val value: String) {
        MALE("male"),
        FEMALE("female")
    }

    /**
     * Each getter uses a safe cast, so a value stored with the wrong type reads as null instead of
     * throwing. For example, a height stored as a Long makes heightCm null.
     */
    val firstName: String? get() = attributes["first_name"] as? String
    val lastName: String? get() = attributes["last_name"] as? String
    val email: String? get() = attributes["email"] as? String
    val phone: String? get() = attributes["phone"] as? String
    val profileImageUrl: String? get() = attributes["profile_image_url"] as? String
    val emrId: String? get() = attributes["emr_id"] as? String
    val dateOfBirth: Date? get() = attributes["date_of_birth"] as? Date
    val sex: String? get() = attributes["sex"] as? String
    val heightCm: Int? get() = attributes["height_cm"] as? Int
    val weightKg: Int? get() = attributes["weight_kg"] as? Int
    val age: Int? get() = attributes["age"] as? Int
    val mainSurgeryType: OSTSurgeryType? get() = attributes["main_surgery_type"] as? OSTSurgeryType
    val mainSurgeryDate: Date? get() = attributes["main_surgery_date"] as? Date
    val mainSurgerySide: OSTSurgerySide? get() = attributes["main_surgery_side"] as? OSTSurgerySide

    class Builder {
        private val attributes = mutableMapOf<String, Any>()
        private val customAttributes = mutableMapOf<String, Any>()

        fun withFirstName(firstName: String) = apply { attributes["first_name"] = firstName }
        fun withLastName(lastName: String) = apply { attributes["last_name"] = lastName }
        fun withDateOfBirth(dateOfBirth: Date) = apply { attributes["date_of_birth"] = dateOfBirth }
        /**
         * The enum's string is stored rather than the enum itself, so the sex getter yields "male"
         * or "female", and String.toSex below turns it back into the enum.
         */
        fun withSex(sex: Sex) = apply { attributes["sex"] = sex.value }

        fun build() = OSTUserAttributes(attributes.toMap(), customAttributes.toMap())
    }
}

/**
 * Matches exactly and case-sensitively, so "Male" or "m" gives null.
 */
fun String.toSex(): OSTUserAttributes.Sex? = when (this) {
    "male" -> OSTUserAttributes.Sex.MALE
    "female" -> OSTUserAttributes.Sex.FEMALE
    else -> null
}
