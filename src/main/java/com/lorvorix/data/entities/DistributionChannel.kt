/*
 * Channel record where name and partnershipCode are required, the other fields are nullable, and
 * gaitLabLocations defaults to null.
 */
package com.lorvorix.data.entities

data class DistributionChannel (
    val name: String,
    val partnershipCode: PartnershipCode,
    val greeting: Greeting?,
    val profile: ProfileData?,
    val homeScreenLogoImageUrl: String?,
    val consentLink: String?,
    val gaitLabLocations: ArrayList<String>? = null,
)
