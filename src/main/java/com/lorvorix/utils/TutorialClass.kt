/*
 * Keeps tutorial progress for each clinician in one JSON map stored under a fixed Persistence key.
 * Every lookup reads and parses the whole map again. Every save reads it, replaces one entry and
 * writes the whole map back. A user that is not found is returned as a fresh default and is stored
 * only once passed to saveTutorialUserByUUID.
 */
package com.lorvorix.utils

import androidx.annotation.Keep
import com.lorvorix.data2.repository.AuthRepository
import com.google.gson.Gson

// TutorialClinicianUserMap is kept in Persistence as JSON.
class TutorialClass {

    @Keep
    data class TutorialClinicianUser(
        val clinicanUUID: String,
        var isRtmTutorial: Boolean = false,
        var isTutorialFlowStarts: Boolean = false,
        var isTutorialTypeSet: Boolean = false,
        var tutorialModuleNumber: Int = 0,
        var tutorialRtmOverview: Boolean = false,
        var tutorialSkipClicked: Boolean = false
    )

    @Keep
    data class TutorialClinicianUserMap(
        val map: HashMap<String, TutorialClinicianUser>
    )

    companion object {

        private fun getTutorialUserMapOrCreateIfNull(): TutorialClinicianUserMap {
            val tutorialMapInString = Persistence.loadString("CelloConfig-CelloContext-TUTORIAL_MAP", null)
            val gson = Gson()
            var tutorialMap: TutorialClinicianUserMap? =
                gson.fromJson(tutorialMapInString, TutorialClinicianUserMap::class.java)
            // Gson returns null for null input, so on first use the code starts from an empty map.
            if (tutorialMap == null) {
                tutorialMap = TutorialClinicianUserMap(HashMap())
            }
            return tutorialMap
        }

        fun getTutorialUserByUUIDAndCreateIfMissing(uuid: String): TutorialClinicianUser {
            val tutorialUserMap = getTutorialUserMapOrCreateIfNull()
            val tutorialUser = tutorialUserMap.map[uuid]
            // A missing user is created with all defaults and is not saved here.
            return tutorialUser ?: TutorialClinicianUser(clinicanUUID = uuid)
        }

        fun saveTutorialUserByUUID(user: TutorialClinicianUser) {
            val tutorialMap = getTutorialUserMapOrCreateIfNull()
            // An existing entry with the same UUID is overwritten. The map is keyed by
            // clinicanUUID, so that field must not change after saving.
            tutorialMap.map[user.clinicanUUID] = user
            Persistence.storeString("CelloConfig-CelloContext-TUTORIAL_MAP", Gson().toJson(tutorialMap))
        }

        fun setUserClickSkip() {
            // Read-modify-write for the signed-in clinician: the flag is set on the loaded or
            // fresh user, then the whole map is stored again.
            val user = getTutorialUserByUUIDAndCreateIfMissing(
                AuthRepository.getClinicianUUID()
            )
            user.tutorialSkipClicked = true
            saveTutorialUserByUUID(user)
        }
    }


}
