/*
 * Mutable holder whose only field, showConsent, starts as null.
 */
package com.lorvorix.data2.domain

data class CtaMap(var showConsent: String? = null)
