/*
 * Builds a fixed list of fourteen symptom options in init, each with a text label, a plain
 * drawable, a selected drawable and a selection flag that starts false. getList and setList expose
 * that list by reference. Callers can toggle selection in place or swap in a different list.
 */
package com.lorvorix.data

import com.ralvino.android.DrawableResources

class VasObject {
    /**
     * No symptoms, Aching, Burning, Dull,
     * Sharp, Throbbing, Shooting, Cramping,
     * Sore, Tight, Tingling, Instability,
     * Fatigue, Weakness
     */

    private var list: ArrayList<VasSymptomOption>? = ArrayList()

    /**
     * The order of the adds sets each option's position in the list, with "No symptoms" at index 0
     * and "Weakness" at index 13.
     */
    init {
        //assigning vas symptom text label, generic icon, selected icon and boolean to mark it as selected

        list?.add(VasSymptomOption("No symptoms", DrawableResources.vas_no_symptoms, DrawableResources.vas_no_symptoms_selected, false))
        list?.add(VasSymptomOption("Aching", DrawableResources.vas_aching, DrawableResources.vas_aching_selected, false))
        list?.add(VasSymptomOption("Burning", DrawableResources.vas_burning, DrawableResources.vas_burning_selected, false))
        list?.add(VasSymptomOption("Dull", DrawableResources.vas_dull, DrawableResources.vas_dull_selected, false))
        list?.add(VasSymptomOption("Sharp", DrawableResources.vas_sharp, DrawableResources.vas_sharp_selected, false))
        list?.add(VasSymptomOption("Throbbing", DrawableResources.vas_throbbing, DrawableResources.vas_throbbing_selected, false))
        list?.add(VasSymptomOption("Shooting", DrawableResources.vas_shooting, DrawableResources.vas_shooting_selected, false))
        list?.add(VasSymptomOption("Cramping", DrawableResources.vas_cramping, DrawableResources.vas_cramping_selected, false))
        list?.add(VasSymptomOption("Sore", DrawableResources.vas_sore, DrawableResources.vas_sore_selected, false))
        list?.add(VasSymptomOption("Tight", DrawableResources.vas_thigt, DrawableResources.vas_thigt_selected, false))
        list?.add(VasSymptomOption("Tingling", DrawableResources.vas_tingling, DrawableResources.vas_tingling_selected, false))
        list?.add(
            VasSymptomOption(
                "Instability",
                DrawableResources.vas_instability,
                DrawableResources.vas_instability_selected,
                false
            )
        )
        list?.add(VasSymptomOption("Fatigue", DrawableResources.vas_fatigue, DrawableResources.vas_fatigue_selected, false))
        list?.add(VasSymptomOption("Weakness", DrawableResources.vas_weakness, DrawableResources.vas_weakness_selected, false))
    }

    /**
     * Returns the stored instance itself, so changing isSelected on an element is seen by every
     * later caller of getList.
     */
    fun getList(): ArrayList<VasSymptomOption>? {
        return list
    }

    /**
     * Replaces the whole list. Passing null makes getList return null from then on.
     */
    fun setList(list: ArrayList<VasSymptomOption>?) {
        this.list = list
    }
}
