/*
 * Holds summary values as mutable strings, with step length and single limb support each split
 * into right and left values, plus difference fields.
 */
package com.lorvorix.data

data class AposUISummery(
    var aposPatientId: String,
    var perceiveTime: String?,
    var seconds: String?,
    var steps: String?,
    var aposShoes: String?,
    var cadence: String?,
    var velocity: String?,
    var stepLengthRight: String?,
    var stepLengthLeft: String?,
    var singleLimbSupportRight: String?,
    var singleLimbSupportLeft: String?,
    var differenceStep: String?,
    var differenceLimb: String?,
)
