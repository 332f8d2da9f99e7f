/*
 * Groups ParamValues entries under one param name.
 */
package com.lorvorix.data2.domain.summary

data class Parameters(
        val param: String,
        val values: ArrayList<ParamValues>
)
