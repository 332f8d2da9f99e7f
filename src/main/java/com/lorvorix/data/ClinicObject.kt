/*
 * Plain value holder for four clinic fields, each of which may be null.
 */
package com.lorvorix.data

data class ClinicObject(val clinicCode: String?, val displayName: String?, val name: String?, val uuid: String?)
