/*
 * Wraps a single UUID string, with equality coming from the data class.
 */
package com.lorvorix.data2.domain

data class Clinic(val uuid: String)
