/*
 * Shows a single full-screen Compose page inside a fragment: an image, a bold title, and a
 * Continue button pinned towards the bottom. The fragment builds a ComposeView in onCreateView and
 * fills it with the screen composable. A tap on the button goes to the activity-scoped
 * SummaryViewModel, which decides what follows. The fragment holds no state of its own beyond that
 * view model reference.
 */
package com.lorvorix.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.lorvorix.compose.ui.component.OnestepPrimaryButton
import com.lorvorix.compose.ui.component.OnestepPrimaryText
import com.lorvorix.compose.ui.theme.celloBlack
import com.lorvorix.compose.ui.theme.noirTextFamily
import com.lorvorix.compose.ui.theme.white
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.ralvino.android.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt must be set up for the host activity as well, or the fragment cannot attach.
 */
@AndroidEntryPoint
class AlternativeSummaryFragment : Hilt_AlternativeSummaryFragment() {
    /**
     * Scoped to the host activity, so this fragment shares one instance with that activity and its
     * other fragments, and the instance outlives this fragment's view.
     */
    private val viewModel by activityViewModels<SummaryViewModel>()

    @Composable
    fun AlternativeSummeryScreen(onContinueClicked: () -> Unit) {
        Column(
            modifier = Modifier
                .background(color = white)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.alternative_summary),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 52.dp)
                    .wrapContentSize(),
                contentScale = ContentScale.FillBounds
            )
            val title = stringResource(R.string.alternative_summary_title)
            OnestepPrimaryText(
                modifier = Modifier.padding(48.dp),
                text = title,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = noirTextFamily,
                color = celloBlack,
                lineHeight = 40.sp
                )
            // The Spacer and the lower Column split the height left after the image and title in a
            // 0.3 to 0.7 ratio. For example, with 1000 px left, the Spacer gets 300 and the Column
            // gets 700, with the button at the Column's bottom.
            Spacer(modifier = Modifier.weight(0.3f))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.7f)
                    .padding(bottom = 36.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                OnestepPrimaryButton(
                    text = stringResource(id = R.string.continue_text),
                    textSize = 24.sp, onClick = onContinueClicked
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

    }

    @Composable
    fun DefaultPreview() {
        // Passes an empty callback so the screen can render without a fragment or view model.
        AlternativeSummeryScreen(onContinueClicked = {

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireActivity()).apply {
            // Disposes the composition when the view lifecycle ends, not the fragment's. A
            // fragment on the back stack then drops its UI and rebuilds it on the next
            // onCreateView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AlternativeSummeryScreen(onContinueClicked = {
                    viewModel.alternativeSummaryContinueClicked()
                })
            }
        }
    }

    companion object {
        /**
         * A hand-written literal, so renaming the class leaves this value unchanged.
         */
        val TAG = "AlternativeSummaryFragment"
    }

}
