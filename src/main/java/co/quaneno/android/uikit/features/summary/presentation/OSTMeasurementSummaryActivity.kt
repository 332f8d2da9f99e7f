/*
 * Opens the summary screen for one motion measurement. buildIntent packs the measurement id and an
 * optional origin ordinal into an Intent, and onCreate reads them back under the same keys to
 * place a SummaryFragment on the back stack. The activity finishes when the id is missing, and
 * also when the back stack empties, so popping its single fragment closes it.
 */
package co.quaneno.android.uikit.features.summary.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.carlog.screens.intentWithExtra
import co.quaneno.android.uikit.features.summary.models.OSTSummaryOrigin

class OSTMeasurementSummaryActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_summary)

        enableEdgeToEdge()

        supportActionBar?.hide()

        val motionMeasurementId = intent.extras?.getString(MOTION_MEASUREMENT_ID)
        // Bundle.getInt returns 0 when the key is absent, so origin is null only when the intent
        // carries no extras at all.
        val origin = intent.extras?.getInt(ORIGIN)
        if (motionMeasurementId != null) {
            // Registered before the fragment is added: committing with addToBackStack makes the
            // count 1, and a back press that pops it brings the count to 0, which finishes the
            // activity.
            supportFragmentManager.addOnBackStackChangedListener {
                if (supportFragmentManager.backStackEntryCount == 0) finish()
            }
            // A recreated activity keeps the fragment restored with it.
            if (savedInstanceState == null) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        SummaryFragment.newInstance(motionMeasurementId, origin?.let { OSTSummaryOrigin.toSummaryOrigin(it) })
                    )
                    .addToBackStack(null) // Add fragment to back stack
                    .commit()
            }
        } else {
            // Without an id there is nothing to summarize, so the activity closes right after
            // logging.
            Log.e(TAG, "Motion measurement id is empty")
            finish()
        }
    }

    companion object {
        /**
         * The key is written by buildIntent and read in onCreate, so both sides must keep the same
         * string.
         */
        const val MOTION_MEASUREMENT_ID = "motionMeasurementId"
        val TAG = OSTMeasurementSummaryActivity::class.java.simpleName
        const val ORIGIN = "origin"

        fun buildIntent(
            context: Context,
            motionMeasurementId: String,
            origin: OSTSummaryOrigin? = null
        ): Intent {
            return intentWithExtra(
                context,
                OSTMeasurementSummaryActivity::class.java,
                MOTION_MEASUREMENT_ID,
                motionMeasurementId
            ).apply {
                // The origin is stored as its enum ordinal, and onCreate maps it back through
                // OSTSummaryOrigin.toSummaryOrigin.
                putExtra(ORIGIN, origin?.ordinal)
            }
        }
    }
}
