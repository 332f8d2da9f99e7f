/*
 * Holds one reusable composable lambda that renders ShimmerList without arguments.
 */
package com.lorvorix.main.today

import androidx.compose.runtime.Composable

val lambda1: @Composable () -> Unit =
    { ShimmerList() }
