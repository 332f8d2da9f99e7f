/*
 * Turns a stored list of server action names into a flag object describing what a clinician may
 * do. saveAllowedAction writes the list as Gson JSON under a fixed Persistence key, and every read
 * of allowedAction loads and parses that string again, so a save shows up on the next read. Either
 * the "*" name or "treat_patients" sets canTreatPatient; any other name is ignored.
 */
package com.lorvorix.utils

import androidx.annotation.Keep
import com.google.gson.Gson

class AllowedActionClinicianMap {
    companion object {
        enum class ActionsTypes(var serverName: String) {
            ADMIN("*"),
            TREAT("treat_patients"),
        }

        @Keep
        data class ClinicianAllowActions(
            var canTreatPatient: Boolean = false,
        )

        @Keep
        data class AllowedActionMap(
            val map: ArrayList<String>
        )

        private fun mapActionIntoFeature(): ClinicianAllowActions {
            val actions = ClinicianAllowActions(
                canTreatPatient = false
            )

            val allowedActionsRaw =
                Persistence.loadString("CelloConfig-CelloContext-ALLOWED_ACTION_ARRAY", null)
            /**
             * When the stored value is null, Gson returns null and the all-false default comes
             * back unchanged.
             */
            val map = Gson().fromJson(allowedActionsRaw, AllowedActionMap::class.java)?.map
                ?: return actions

            map.forEach {
                when (it) {
                    ActionsTypes.ADMIN.serverName,
                    ActionsTypes.TREAT.serverName,
                    -> {
                        actions.canTreatPatient = true
                    }
                }
            }

            return actions
        }

        /**
         * Nothing is cached: each access reads storage and parses the JSON again.
         */
        val allowedAction: ClinicianAllowActions
            get() {
                return mapActionIntoFeature()
            }

        fun saveAllowedAction(actionsArray: ArrayList<String>) {
            Persistence.storeString(
                "CelloConfig-CelloContext-ALLOWED_ACTION_ARRAY",
                Gson().toJson(AllowedActionMap(actionsArray))
            )
        }
    }
}
