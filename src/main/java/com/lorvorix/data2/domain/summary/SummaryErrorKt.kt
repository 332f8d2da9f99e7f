/*
 * Numeric error codes that getUIByCodeAndActivityName switches on.
 */
package com.lorvorix.data2.domain.summary

const val STATIC = 1L

const val SHORT = 2L

const val CURVY = 4L

const val NON_REPETITIVE_MOVEMENT = 8L

const val DURATION = 9L
