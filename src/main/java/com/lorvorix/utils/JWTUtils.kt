package com.lorvorix.utils

import android.util.Base64
import org.json.JSONObject

object JWTUtils {
    private const val TAG = "JWTUtils"

    /**
     * Reads the exp claim (seconds) of the token's payload and stores it in milliseconds under the
     * key BaseCelloActivity checks for an expired clinician session. A token that cannot be read
     * leaves the stored date as it was.
     */
    fun storeExpirationDateFromJwt(token: String) {
        try {
            val payload = token.split(".")[1]
            val json = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            if (json.has("exp")) {
                Persistence.storeLong("CelloConfig-CelloContext-API_TOKEN_EXP_DATE", json.getLong("exp") * 1000)
            }
        } catch (e: Exception) {
            CelloLog.w(TAG, "storeExpirationDateFromJwt - unreadable token", e)
        }
    }
}
