/*
 * Organization data holding protocol templates, a name, and an optional display name and profile
 * image.
 */
package com.lorvorix.data2.entities

data class OrgOut(var assessmentProtocolTemplates: ArrayList<AssessmentProtocolTemplateItem>,
             var displayName: String?,
             var name: String,
             var profileImage: String?) {
    /**
     * Lists all four properties, including the full template list.
     */
    override fun toString(): String {
        return "OrgOut(assessmentProtocolTemplates=$assessmentProtocolTemplates, displayName=$displayName, name=$name, profileImage=$profileImage)"
    }
}
