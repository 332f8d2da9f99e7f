/*
 * Hosts the RTM session screen inside OneStepTheme, handing it the activity's view model and a
 * back callback that finishes the activity.
 */
package com.lorvorix.dbg

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.lorvorix.compose.ui.theme.OneStepTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Test activity hosting the RTM session screen; going back finishes the activity.
 */
@AndroidEntryPoint
class RTMTestActivity : Hilt_RTMTestActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration changes
     * such as rotation.
     */
    private val viewModel: RTMSessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContent {
            OneStepTheme {
                RTMSessionScreen(
                    viewModel = viewModel,
                    onNavigateBack = { finish() }
                )
            }
        }
    }
}
