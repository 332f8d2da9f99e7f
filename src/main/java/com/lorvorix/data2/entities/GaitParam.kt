/*
 * Holds one gait measurement as a float value with its parameter label.
 */
package com.lorvorix.data2.entities

data class GaitParam(val value: Float, val gaitParameter: String){
}
