package co.quaneno.android.core.external.models.sdkOut

/**
 * Matching is exact and case-sensitive, so any other string, such as "Male" or an empty string,
 * yields null.
 */
fun String.toSex(): OSTUserAttributes.Sex? = when (this) {
    "male" -> OSTUserAttributes.Sex.MALE
    "female" -> OSTUserAttributes.Sex.FEMALE
    else -> null
}
