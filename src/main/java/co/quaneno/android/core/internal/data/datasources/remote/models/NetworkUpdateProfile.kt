/*
 * Builds the JSON body for a profile update from SDK user attributes: fromUserAttributes copies
 * each known attribute into a nullable field, and kotlinx.serialization writes each field under
 * its snake_case name.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models

import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes
import co.quaneno.android.core.internal.utils.serialize
import co.quaneno.android.core.internal.utils.toIsoString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import java.util.Date

/**
 * Every field defaults to null, so an attribute that is absent or has the wrong type stays null
 * here.
 */
@Serializable
data class NetworkUpdateProfile (
  @SerialName("first_name") var firstName: String? = null,
  @SerialName("last_name") var lastName: String? = null,
  @SerialName("profile_image_url") var profileImageUrl: String? = null,
  @SerialName("phone_number") var phoneNumber: String? = null,
  @SerialName("email") var email: String? = null,
  @SerialName("emr_id") var emrId: String? = null,
  @SerialName("date_of_birth") var dateOfBirth: String? = null,
  @SerialName("sex") var sex: String? = null,
  @SerialName("height_cm") var heightCm: Int? = null,
  @SerialName("weight_kg") var weightKg: Int? = null,
  @SerialName("custom_metadata") var customMetadata: Map<String, JsonElement>? = null
) {
  companion object {
    /**
     * Each value is read by key with a safe cast, so a type mismatch gives null instead of
     * throwing; a height stored as the Long 180 gives a null heightCm, because only an Int passes.
     * The phone is read under the key phone but sent as phone_number, and the birth date must be a
     * Date, which is then turned into an ISO string.
     */
    fun fromUserAttributes(userAttributes: OSTUserAttributes): NetworkUpdateProfile =
      NetworkUpdateProfile(
        firstName = userAttributes.attributes["first_name"] as? String,
        lastName = userAttributes.attributes["last_name"] as? String,
        profileImageUrl = userAttributes.attributes.getOrDefault("profile_image_url", null) as? String,
        phoneNumber = userAttributes.attributes["phone"] as? String,
        email = userAttributes.attributes["email"] as? String,
        emrId = userAttributes.attributes["emr_id"] as? String,
        dateOfBirth = (userAttributes.attributes["date_of_birth"] as? Date)?.toIsoString(),
        sex = userAttributes.attributes["sex"] as? String,
        heightCm = userAttributes.attributes["height_cm"] as? Int,
        weightKg = userAttributes.attributes["weight_kg"] as? Int,
        customMetadata = userAttributes.customAttributes.serialize()
      )
  }
}
