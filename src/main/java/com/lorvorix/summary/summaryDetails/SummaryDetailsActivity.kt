/*
 * Shows trend details for one item, identified by uuid and gaitParameter from the intent. onCreate
 * reads the extras, inflates the binding and calls loadTrends. loadTrends checks for a Wi-Fi or
 * cellular connection, runs the request on the IO dispatcher and, back on the main thread, either
 * fills the RecyclerView or shows an ErrorFragment with a status code. The error fragment reports
 * a retry through onRetry, which removes it and reloads.
 */
package com.lorvorix.summary.summaryDetails

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import db.AppLog
import app.main.ErrorFragment
import app.main.databinding.ActivitySummaryDetailsBinding
import app.main.ui.summary.SummaryAdapter
import app.main.ui.summary.SummaryDetailsEventHandler
import app.main.ui.summary.SummaryItem
import app.main.ui.summary.SummaryType
import app.main.ui.summary.TrendRequest
import db.Analytics
import app.main.util.network.model.ServerResponse
import com.lorvorix.data.SummaryDetailsObject
import com.google.gson.Gson
import com.ralvino.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SummaryDetailsActivity : AppCompatActivity(), ErrorFragment.RetryListener
{

    companion object
    {
        private val TAG: String = SummaryDetailsActivity::class.java.simpleName
    }

    private lateinit var uuid: String
    private var title = ""
    // Defaults to 0 when the extra is missing; it is only used to derive the interval query
    // parameter.
    private var seconds = 0
    private lateinit var gaitParameter: String

    lateinit var summaryDetailsEventHandler: SummaryDetailsEventHandler
    private lateinit var summaryDetailsBinding: ActivitySummaryDetailsBinding

    // Assigned only after a successful response, so reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var summaryDetails: SummaryDetailsObject

    override fun onRetry()
    {
        // Removes the error fragment that showErrorFragment pushed with addToBackStack before
        // requesting again.
        supportFragmentManager.popBackStack()
        loadTrends()
    }

    // Helper to load data
    fun loadTrends()
    {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Null capabilities (no active network) or any other transport skip the request and show
        // the error fragment with -1.
        if (network != null && (network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)))
        {
            // Takes the minutes within the hour, rounds down to a multiple of 5, turns it into
            // seconds and adds 60. For example, seconds = 1800 gives 30 min, then 6, then 360, so
            // 420. Any non-negative seconds yields 60..720.
            val interval = (60 + seconds % 3600 / 60 / 5 * 60)
            // Only the request moves to IO through withContext; the code after it resumes on Main,
            // where the views are touched.
            CoroutineScope(Dispatchers.Main).launch {
                val url = getString(R.string.urlTrend, uuid, gaitParameter) + "?interval=$interval"
                val response =
                    withContext(Dispatchers.IO) { TrendRequest(this@SummaryDetailsActivity, url).run() } as ServerResponse
                // Hidden on both success and failure.
                findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
                if (response.success)
                {
                    findViewById<ConstraintLayout>(R.id.contentView).visibility = View.VISIBLE
                    f.e.b.a.a.a(TAG, "JSON Result" + response.jsonResponse.toString())
                    summaryDetails = Gson().fromJson(response.jsonResponse.toString(), SummaryDetailsObject::class.java)
                    // Entries are added in the order agg, split, insight, and null parts are
                    // skipped, so the list holds zero to three items.
                    val items: MutableList<Any> = mutableListOf()
                    summaryDetails.agg?.let { items.add(SummaryItem(it, SummaryType.AGG, summaryDetails.units)) }
                    summaryDetails.splits?.let { items.add(SummaryItem(it, SummaryType.SPLIT, summaryDetails.units)) }
                    summaryDetails.insight?.let { items.add(it) }
                    summaryDetailsBinding.recyclerView?.itemAnimator = null
                    summaryDetailsBinding.recyclerView?.layoutManager = LinearLayoutManager(this@SummaryDetailsActivity, RecyclerView.VERTICAL, false)
                    summaryDetailsBinding.recyclerView?.adapter = SummaryAdapter(this@SummaryDetailsActivity, items.toTypedArray())

                    // Created and bound to the layout only once data has loaded.
                    summaryDetailsEventHandler = SummaryDetailsEventHandler(title, this@SummaryDetailsActivity)
                    summaryDetailsBinding.setEventHandler(summaryDetailsEventHandler)
                } else
                {
                    // Only these four codes are logged; every non-success code, logged or not,
                    // reaches showErrorFragment.
                    when (response.statusCode)
                    {
                        400 ->
                        {
                            Log.e(TAG, "$url: Bad Request")
                        }
                        405 ->
                        {
                            Log.e(TAG, "$url: MethodNotAllowed") // 405 Method Not Allowed
                        }
                        409 ->
                        {
                            Log.e(TAG, "$url: Conflict") // 409 Conflict
                        }
                        422 ->
                        {
                            // Unprocessable Entity, Semantically Incorrect
                            Log.e(TAG, "$url: unprocessable entity")
                        }
                    }
                    showErrorFragment(response.statusCode)
                }
            }
        } else
        {
            // -1 marks "no usable network", which is kept apart from HTTP status codes.
            showErrorFragment(-1)
        }
    }

    // Display Error Message
    fun showErrorFragment(reason: Int)
    {

        // Create instance of the fragment
        val errorFragment = ErrorFragment()
        val args = Bundle()
        // The reason is passed to the fragment under the key "status_code".
        args.putInt("status_code", reason)
        errorFragment.arguments = args
        // Registers this activity so that a retry comes back through onRetry.
        errorFragment.setRetryListener(this)

        // Add it to the layout
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.fragment_frame, errorFragment, TAG)

        // Add them to animate the view
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        // The back stack entry is what lets onRetry's popBackStack remove this fragment.
        ft.addToBackStack(null)
        ft.commit()
    }

    override fun onBackPressed()
    {
        Analytics.logEvent(this, "Trends Closed")
        // Finishes without calling super, so back closes the activity even while an error fragment
        // is showing.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        AppLog.log(TAG, "onCreate")
        // Missing extras fall back to "" or 0, so the lateinit fields are always set before
        // loadTrends reads them.
        uuid = intent.extras?.getString("uuid") ?: ""
        title = intent.extras?.getString("title") ?: ""
        seconds = intent.extras?.getInt("seconds") ?: 0
        gaitParameter = intent.extras?.getString("gaitParameter") ?: ""

        val inflater: LayoutInflater = layoutInflater
        summaryDetailsBinding = ActivitySummaryDetailsBinding.inflate(inflater)
        // Runs before setContentView. The coroutine body is dispatched to Main and runs after
        // onCreate returns, so its findViewById calls see the content view.
        loadTrends()
        setContentView(summaryDetailsBinding.root)
        Analytics.logEvent(this, "Trends Opened")
    }


}
