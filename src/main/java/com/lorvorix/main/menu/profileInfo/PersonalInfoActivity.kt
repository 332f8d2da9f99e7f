/*
 * Shows the signed-in user's profile (photo, name, gender, birth date) and lets the user edit each
 * field or replace the photo. onCreate binds the layout, sets up click handlers and titles, and
 * fills the views from profileRepository's current profile. It then collects
 * viewModel.profileInfo, so each emission re-renders from the repository. Field edits open
 * EditProfileDialogFragment with a view-type argument. A photo change goes through ProfileUtil's
 * permission check and picker, returns in onActivityResult, and is uploaded through
 * cloudinaryRepository; a successful upload URL is then saved through viewModel.editProfile.
 */
package com.lorvorix.main.menu.profileInfo

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data2.entities.EditProfileApi
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.CloudinaryRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.data2.repository.ProfileRepository
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.ProfileUtil
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.PersonalInfoActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class PersonalInfoActivity : Hilt_PersonalInfoActivity() {

    companion object {
        val TAG: String = PersonalInfoActivity::class.java.simpleName

        /**
         * Screen name shared by the screen event and every click event, so all of this screen's
         * analytics share one name.
         */
        val MIXPANEL = "profile"

        const val EDIT_PROFILE_FRAGMENT = "editProfileFragment"

        /**
         * These three values go under VIEW_TYPE to tell EditProfileDialogFragment which field to
         * edit.
         */
        const val PROFILE_NAME = "profile_name"
        const val PROFILE_GENDER = "profile_gender"
        const val PROFILE_DOP = "profile_dop"

        const val VIEW_TYPE = "view_type"

        /**
         * Process-wide mutable path that onActivityResult reads for a REQUEST_CAPTURED_IMAGE
         * result; if it is null, no upload starts.
         */
        var CURRENT_FILE_PATH: String? = null

        /**
         * Request codes matched in onActivityResult; any other code is only logged as unknown.
         */
        const val REQUEST_CAPTURED_IMAGE = 101
        const val REQUEST_GALLERY_IMAGE = 102
    }

    val viewModel: ProfileViewModel by viewModels()

    @Inject lateinit var profileRepository: ProfileRepository


    @Inject lateinit var cloudinaryRepository: CloudinaryRepository

    @Inject lateinit var configRepository: ConfigRepository

    lateinit var binding: PersonalInfoActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before initView and initUIData, because both of them reach
        // views through it.
        binding = PersonalInfoActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        MixpanelUtils.trackScreen(MIXPANEL)
        initView()
        initUIData()
        profileDataObservation()
    }

    private fun initClickListeners() {
        binding.nameItem.edit.setOnClickListener {
            MixpanelUtils.trackClick(MIXPANEL, "edit", JSONObject().put("item", "name"))
            showEditProfile(PROFILE_NAME)
        }
        binding.genderItem.edit.setOnClickListener {
            MixpanelUtils.trackClick(MIXPANEL, "edit", JSONObject().put("item", "gender"))
            showEditProfile(PROFILE_GENDER)
        }
        binding.ageItem.edit.setOnClickListener {
            MixpanelUtils.trackClick(MIXPANEL, "edit", JSONObject().put("item", "age"))
            showEditProfile(PROFILE_DOP)
        }
    }

    private fun initTitles() {
        binding.nameItem.title.setText(StringResourceIds.full_name)
        binding.genderItem.title.setText(StringResourceIds.gender)
        binding.ageItem.title.setText(StringResourceIds.dop)
    }

    private fun initUIData() {
        // The login id from AuthRepository is what fills the email field.
        binding.email.text = AuthRepository.patientLoginId
        updateProfileData()


        binding.imageContainer.setOnClickListener {
            MixpanelUtils.trackClick(MIXPANEL, "profile_image_edit")
            // Opening the picker here depends on ProfileUtil; once the permission result returns
            // with code 33, onRequestPermissionsResult shows the picker options.
            ProfileUtil.checkGrantedPermissions(this@PersonalInfoActivity)
        }
        binding.backButton.setOnClickListener {
            finish()
        }

    }

    private fun initView() {
        initClickListeners()
        initTitles()
    }

    /**
     * repeatOnLifecycle stops collecting when the activity drops below STARTED and resumes on the
     * next start, so views are not updated while stopped. The emitted value is ignored, and
     * updateProfileData reads the repository itself.
     */
    private fun profileDataObservation() {
        this.lifecycleScope.launch {
            this@PersonalInfoActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profileInfo.collect {
                    updateProfileData()
                }
            }
        }
    }

    private fun profileUrlObservation() {
        // Clearing earlier observers first stops repeated photo picks from stacking observers,
        // each of which would call editProfile on one upload.
        cloudinaryRepository.profileUrl.removeObservers(this@PersonalInfoActivity)
        // LiveData replays its current value to a new observer, so the stored reference is
        // skipped; without this, a success from an earlier upload would save its old URL again.
        val previous = cloudinaryRepository.profileUrl.value
        cloudinaryRepository.profileUrl.observe(this@PersonalInfoActivity) { resource ->
            if (resource === previous) return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    // Only success saves anything: the returned resource.data becomes
                    // profileImageUrl in a request that sets no other field.
                    viewModel.editProfile(
                        EditProfileApi(
                            profileImageUrl = resource.data
                        )
                    )
                }
                Status.ERROR -> {
                    CelloLog.d(TAG, resource.message.toString())
                    return@observe
                }
                Status.LOADING -> {
                    CelloLog.d(TAG, "profileUrlObservation: loading")
                    return@observe
                }
            }
        }
    }

    private fun showEditProfile(viewType: String) {
        val fm: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        // If a dialog with this tag is already shown, a second tap returns without committing the
        // transaction, so two dialogs never stack.
        val prev = fm.findFragmentByTag(EDIT_PROFILE_FRAGMENT)
        if (prev != null) return
        ft.addToBackStack(null)
        val bundle = bundleOf(VIEW_TYPE to viewType)
        val editProfileDialogFragment = EditProfileDialogFragment().apply {
            arguments = bundle
        }
        editProfileDialogFragment.show(ft, EDIT_PROFILE_FRAGMENT)
        HomeDataEventProvider.post(HomeDataEventProvider.HomeEvent(101))
    }

    /**
     * Renders from profileRepository's stored profile rather than from the view model, so the
     * result is the same whatever triggered it. A missing or failing image falls back to
     * profile_empty.
     */
    fun updateProfileData() {
        GlideUtils.loadImageWithUrl(
            binding.profileImage,
            profileRepository.profile.value.profileImageUrl,
            DrawableResources.profile_empty,
            DrawableResources.profile_empty
        )

        with(profileRepository.profile.value) {
            binding.toolbarText.setText(safeFullName)
            binding.nameItem.subtitle.setText(safeFullName)
            binding.genderItem.subtitle.setText(ProfileUtil.getUserGender(this.gender))

            // Converts the stored date to display form. For example, "1990-04-07" parses to a date
            // shown as "Apr 07, 1990" under an English default locale. A null or empty date shows
            // blank, and an unparseable one logs the stack trace and also shows blank.
            val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formattedDate = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            var dateStr = ""
            try {
                val dateOfBirth = profileRepository.profile.value.dateOfBirth
                dateStr = if (!dateOfBirth.isNullOrEmpty())
                    formattedDate.format(sdfDate.parse(profileRepository.profile.value.dateOfBirth))
                else ""

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            binding.ageItem.subtitle.setText(dateStr)
        }
    }

    override fun onBackPressed() {
        // The launching intent goes back with RESULT_OK, so the caller always sees a success
        // result when the user leaves with back.
        setResult(RESULT_OK, intent)
        super.onBackPressed()
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 33 is handled. A grant in the first slot opens the image picker
        // options, while a denial or an empty result does nothing.
        if (requestCode == 33) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ProfileUtil.showImagePickerOptions(this@PersonalInfoActivity)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CAPTURED_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The observer is registered before the upload starts, so this upload's
                    // loading and success updates reach it.
                    profileUrlObservation()
                    // Copying the shared field into a local value lets the null check hold even if
                    // the field changes.
                    val currentPath = CURRENT_FILE_PATH
                    if (currentPath != null) {
                        cloudinaryRepository.cloudinaryImageUpload(
                            currentPath,
                            rotation = ProfileUtil.getImageOrientation(currentPath)
                        )
                    }
                }
            }
            REQUEST_GALLERY_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    profileUrlObservation()
                    // A gallery result without a URI returns here, after the observer is already
                    // registered, so no upload starts.
                    val uri = data?.data ?: return
                    // If the URI can't be resolved to a file path, the result is null and the let
                    // block skips the upload; otherwise the rotation comes from the file's own
                    // orientation data.
                    val realImagePath = ProfileUtil.getRealPathFromURI(uri, this@PersonalInfoActivity)
                    realImagePath?.let {
                        cloudinaryRepository.cloudinaryImageUpload(
                            it,
                            rotation = ProfileUtil.getImageOrientation(it)
                        )
                    }
                }
            }
            else -> {
                // An unmatched request code only produces this warning; the activity takes no
                // other action.
                CelloLog.w(TAG, "onActivityResult - unknown requestCode - requestCode=$requestCode")
            }
        }
    }
}
