/*
 * Bundles non-null lists of base tasks, equipment, activities and gait parameters.
 */
package com.lorvorix.data.entities

data class BaseTaskNetworkResponse(
    val result: List<BaseTaskApi>,
    val equipment: List<EquipmentApi>,
    val activity : List<ActivityApi>,
    val gaitParameter: List<GaitParameterApi>
)
