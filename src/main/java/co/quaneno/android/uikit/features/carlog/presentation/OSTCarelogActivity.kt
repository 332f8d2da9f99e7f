/*
 * Hosts the car log screen: callers build the launch Intent with buildIntent, and onCreate reads
 * the background-data flag and the recording configuration back out of its extras, defaulting to
 * true and OSTRecordingConfiguration.default(). It then places a CarLogFragment built from those
 * values in fragment_container. That transaction is added to the back stack, so the activity
 * finishes once Back empties the stack.
 */
package co.quaneno.android.uikit.features.carlog.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration

class OSTCarelogActivity : AppCompatActivity() {

    companion object {
        val TAG: String = OSTCarelogActivity::class.java.simpleName
        const val INCLUDE_BACKGROUND_DATA = "include_background_data"
        const val CONFIGURATIONS = "CONFIGURATIONS"
        const val SHOW_CLOSE_BUTTON = "SHOW_CLOSE_BUTTON"

        /**
         * Keys here must match the ones onCreate reads. A null recordingConfiguration is stored as
         * a null extra, which onCreate replaces with the default configuration.
         */
        fun buildIntent(
            context: Context,
            recordingConfiguration: OSTRecordingConfiguration? = null,
            includeBackgroundData: Boolean = true,
            showCloseButton: Boolean? = null,
        ): Intent {
            return Intent(context, OSTCarelogActivity::class.java).apply {
                putExtra(INCLUDE_BACKGROUND_DATA, includeBackgroundData)
                putExtra(CONFIGURATIONS, recordingConfiguration)
                putExtra(SHOW_CLOSE_BUTTON, showCloseButton)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_car_log)

        // Enable edge-to-edge for Car Log activity
        enableEdgeToEdge()

        // Hide the action bar
        supportActionBar?.hide()

        // Get the configuration for including background data AND configurations passed from app
        val includeBackgroundData = intent.extras?.getBoolean(INCLUDE_BACKGROUND_DATA) ?: true
        // From API 33 (TIRAMISU) the class-typed getParcelable is used, and below it the older
        // generic form; a null from either branch falls back to the default.
        val configurations = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(CONFIGURATIONS, OSTRecordingConfiguration::class.java)
        } else {
            intent.extras?.getParcelable<OSTRecordingConfiguration>(CONFIGURATIONS)
        } ?: OSTRecordingConfiguration.default()

        // Added to the back stack, so the first Back press pops this fragment; the activity then
        // finishes instead of staying up blank.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) finish()
        }
        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment and back stack itself, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, CarLogFragment.newInstance(includeBackgroundData, configurations))
                .addToBackStack(null)
                .commit()
        }
    }

}
