/*
 * Hosts the recording flow. On first creation it gives Koin the application context, requires the
 * OneStep SDK to be initialized, and then either launches the permission flow or shows
 * RecordFlowFragment directly. The permission flow's result decides the next step: RESULT_OK
 * starts the recording fragment and RESULT_CANCELED finishes the activity. buildIntent stores the
 * configuration and the JSON-encoded metadata as extras, and startRecordingFlow passes them
 * unchanged to the fragment, which reads them under the same keys.
 */
package co.quaneno.android.uikit.features.recordFlow.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity

import co.quaneno.android.core.external.OneStep
import co.quaneno.android.uikit.R
import co.quaneno.android.core.internal.di.KoinInstance
import co.quaneno.android.uikit.features.permissions.OSTPermissionFlowActivity
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration
import co.quaneno.android.uikit.utils.requireActivityRecognitionPermission

import com.google.gson.Gson

import org.koin.android.ext.koin.androidContext

/**
 * Activity to start the recording process.
 */
class OSTRecordingFlowActivity : AppCompatActivity() {

  private lateinit var resultLauncher: ActivityResultLauncher<Intent>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_record_flow)
    enableEdgeToEdge()
    supportActionBar?.hide()

    // Koin receives the application context rather than this activity, so objects it builds do not
    // keep the activity alive.
    KoinInstance.koinApp.androidContext(applicationContext)

    if (!OneStep.isInitialized()) {
      throw IllegalStateException("Cannot use OneStep UiKit if OneStep SDK is not initialized")
    }

    // Registration happens before the early return below, because launchers must be registered
    // during onCreate; this lets a recreated activity still receive the permission flow's result.
    resultLauncher = registerForActivityResult(StartActivityForResult(), ::handleActivityResult)

    // A recreated activity keeps the fragment restored with it, or still awaits the permission
    // flow's result, so nothing is started again.
    if (savedInstanceState != null) {
      return
    }

    // A true result means the activity recognition permission is still needed, so the permission
    // flow runs first.
    val requirePermissionResult = requireActivityRecognitionPermission(this)

    if (requirePermissionResult) {
      startPermissionFlow()
      return
    }

    startRecordingFlow()
  }

  /**
   * Result codes other than OK and CANCELED are ignored, which leaves the activity empty and open.
   */
  private fun handleActivityResult(result: ActivityResult) {
    when (result.resultCode) {
      Activity.RESULT_OK -> {
        startRecordingFlow()
      }

      Activity.RESULT_CANCELED -> {
        finish()
      }
    }
  }

  private fun startPermissionFlow() {
    resultLauncher.launch(OSTPermissionFlowActivity.buildIntent(this))
  }

  private fun startRecordingFlow() {
    val fragment = RecordFlowFragment.newInstance()
    // Passing the extras as arguments lets the fragment read CONFIGURATION and CUSTOM_METADATA.
    fragment.arguments = intent.extras

    // commitAllowingStateLoss lets this run from the result callback even after state has been
    // saved, at the cost that the fragment may not be restored.
    supportFragmentManager.beginTransaction()
      .replace(R.id.fragment_container, fragment)
      .commitAllowingStateLoss()
  }

  companion object {
    private const val TAG = "OSTRecordingFlowActivity"

    const val CONFIGURATION = "CONFIGURATION"
    const val CUSTOM_METADATA = "CUSTOM_METADATA"

    fun buildIntent(
      context: Context,
      config: OSTRecordingConfiguration?,
      customMetadata: Map<String, Any>? = null
    ): Intent {
      val intent = Intent(context, OSTRecordingFlowActivity::class.java)
      // A null map is encoded as the JSON text "null", which the fragment decodes back to null and
      // then replaces with an empty map.
      intent.putExtra(CUSTOM_METADATA, Gson().toJson(customMetadata))
      // A null configuration is allowed; the fragment then uses
      // OSTRecordingConfiguration.default().
      intent.putExtra(CONFIGURATION, config)
      return intent
    }
  }
}
