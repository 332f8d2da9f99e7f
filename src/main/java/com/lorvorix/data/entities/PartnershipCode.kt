/*
 * Holds a join code plus optional title, description and image URL.
 */
package com.lorvorix.data.entities

data class PartnershipCode(val joinCode: String, val title: String?, val description: String?, val imageUrl: String?)
