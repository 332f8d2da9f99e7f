/*
 * Joins the latest walk's measured parameters with gait norms matched by key to build ParamObject
 * entries, and turns a walk score into color and text through getNormUi using the walk_score norm.
 */
package com.lorvorix.data2.entities

import com.lorvorix.data2.domain.summary.ParamObject
import com.lorvorix.summary.newSummary.SummaryNormUI
import com.lorvorix.summary.newSummary.getNormUi
import java.util.HashMap

data class Gait(val walks: ArrayList<Walks>?, val gaitNorms: ArrayList<GaitNorm>?){
    private fun getGaitNormsMap(): Map<String, GaitNorm>? {
        // associate keeps the last norm when two share a key, and the map is rebuilt on every
        // call.
        return gaitNorms?.associate { it.key to it }
    }

    fun getGaitParamMapForLatestScore(): HashMap<String, ParamObject> {
        var paramMap: HashMap<String, ParamObject> = hashMapOf()

        // Missing walks, parameters or norms give an empty map, never null.
        getLastWalk()?.parameters?.let { measuredParameters ->
            getGaitNormsMap()?.let { gaitNormsMap ->
                for (parameter in measuredParameters) {
                    // Parameters without a matching norm are dropped, so the result can be smaller
                    // than the walk's parameter set.
                    gaitNormsMap[parameter.key]?.let { paramNorm ->
                        paramMap[parameter.key] = ParamObject(
                            paramNorm.category,
                            paramNorm.key,
                            paramNorm.displayName,
                            paramNorm.norm,
                            paramNorm.units,
                            parameter.value,
                            paramNorm.fallRiskNorm,
                            paramNorm.sortKey
                        )
                    }
                }
            }
        }

        return paramMap
    }

    fun getLastWalk(): Walks?{
        val sortedWalks = walks?.sortedByDescending { it.timestamp }
        // sortedByDescending is stable, so among equal timestamps the earliest listed walk wins.
        return if(!sortedWalks.isNullOrEmpty()) sortedWalks[0] else null
    }

    fun getWalkScoreColorAndText(score: Float?): SummaryNormUI {
        val walkScoreNorm = getGaitNormsMap()?.get("walk_score")
        return getNormUi(
            walkScoreNorm?.norm?.parts,
            walkScoreNorm?.fallRiskNorm?.parts,
            score
        )
    }
}
