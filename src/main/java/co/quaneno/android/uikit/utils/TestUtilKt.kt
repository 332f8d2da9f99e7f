/*
 * Compose modifier helpers for UI tests: one tags a node and copies the tag into its content
 * description, the other exposes test tags as resource ids.
 */
package co.quaneno.android.uikit.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

// Sets the test tag and mirrors it as the content description
@Composable
fun Modifier.test(tag: String): Modifier = this
    .testTag(tag)
    .semantics { contentDescription = tag }

/**
 * Apply near the root so test tags in that subtree appear as view resource ids to UI Automator;
 * the API requires the experimental opt-in.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Modifier.testTagsAsResourceIds(): Modifier = this.semantics { testTagsAsResourceId = true }
