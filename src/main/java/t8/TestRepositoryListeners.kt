package t8

import android.view.View
import androidx.lifecycle.Observer
import com.lorvorix.TestRepositoryActivity
import com.lorvorix.data.ConfigObject
import com.lorvorix.data.ProfileData
import com.ralvino.android.R
import db.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ra.Resource

/** Logs the profile the repository holds. */
class GetProfileClickListener(private val activity: TestRepositoryActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        AppLog.debug("TestRepositoryActivity", "profile=" + activity.getViewModel().profiles._profileObj)
    }
}

/** Logs the config the repository holds, loading it when there is none yet. */
class GetConfigClickListener(private val activity: TestRepositoryActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        AppLog.debug("TestRepositoryActivity", "config=" + activity.getViewModel().configs.getConfig())
    }
}

/** Loads the config again from the server. */
class RefreshConfigClickListener(private val activity: TestRepositoryActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        CoroutineScope(Dispatchers.IO).launch {
            val config = activity.getViewModel().configs.getConfig(true)
            AppLog.debug("TestRepositoryActivity", "refreshConfig - config=$config")
        }
    }
}

/** Leaves the partnership (distribution) the user joined. */
class LeaveDistributionClickListener(private val activity: TestRepositoryActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        CoroutineScope(Dispatchers.IO).launch {
            val left = activity.getViewModel().configs.leavePartnership()
            AppLog.debug("TestRepositoryActivity", "leaveDistribution - success=$left")
        }
    }
}

/** Sends a first-name edit; each of the three buttons sends its own name. */
object EditNameClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = view.context as? TestRepositoryActivity ?: return
        val index = when (view.id) {
            R.id.editNameButton1 -> 1
            R.id.editNameButton2 -> 2
            else -> 3
        }
        activity.getViewModel().profiles.editProfile(hashMapOf<String, Any>("first_name" to "Test$index"))
    }
}

class ProfileObserver(private val activity: TestRepositoryActivity) : Observer<Resource<ProfileData>> {
    override fun onChanged(value: Resource<ProfileData>) {
        AppLog.debug("TestRepositoryActivity", "profileResult - status=${value.status} data=${value.data}")
    }
}

class ConfigObserver(private val activity: TestRepositoryActivity) : Observer<Resource<ConfigObject>> {
    override fun onChanged(value: Resource<ConfigObject>) {
        AppLog.debug("TestRepositoryActivity", "configResult - status=${value.status} data=${value.data}")
    }
}
