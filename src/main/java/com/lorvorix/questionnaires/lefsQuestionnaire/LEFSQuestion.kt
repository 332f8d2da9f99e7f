/*
 * A parcelable LEFS question holding its options and chosen answer, which encodedServerJson turns
 * into a qid/answerId JSON object.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire

import android.os.Parcelable
import com.lorvorix.utils.CelloLog
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class LEFSQuestion(
    val questionId: String,
    val questionString: String,
    var options: ArrayList<LEFSOption>,
    var answerId: Int? = null,
    var answer: String? = null
) : Parcelable {

    // Example: {"qid":"41","answerId":"3"}
    fun encodedServerJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("qid", questionId)
            // answerId is sent as a string, so a missing answer becomes "null".
            jsonObject.put("answerId", answerId.toString())
            return jsonObject
        } catch (e: JSONException) {
            // On a JSON error the partly filled object is still returned after logging.
            CelloLog.e("LEFSQuestion", "encodedServerJson - json error")
        }
        return jsonObject
    }


}
