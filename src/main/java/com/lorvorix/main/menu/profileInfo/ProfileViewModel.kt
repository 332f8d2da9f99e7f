/*
 * Exposes the user's profile to the UI and runs profile edits. The profile comes from the
 * repository's flow and is mirrored into a state flow that starts from a default profile. Each
 * edit reports loading, then success or error, as one-shot events on a LiveData.
 */
package com.lorvorix.main.menu.profileInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data2.entities.EditProfileApi
import com.lorvorix.data2.entities.ProfileApi
import com.lorvorix.data2.repository.ProfileRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.utils.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfileViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    /**
     * Holds ProfileApi.getDefault() until the repository's flow emits its first value.
     */
    private val _profileInfo = MutableStateFlow(ProfileApi.getDefault())
    val profileInfo: StateFlow<ProfileApi>
        get() = _profileInfo

    private val _resEditProfile = MutableLiveData<Event<ResponseResource<ProfileApi>>>()
    val resEditProfile: LiveData<Event<ResponseResource<ProfileApi>>> = _resEditProfile

    init {
        viewModelScope.launch {
            launch {
                profileRepository.profile.collect {
                    _profileInfo.value = it
                }
            }
        }
    }

    fun editProfile(data: EditProfileApi) {
        // Loading is posted before the coroutine starts, so observers see it ahead of the result.
        _resEditProfile.postValue(Event(ResponseResource.loading(null)))
        viewModelScope.launch {
            _resEditProfile.postValue(
                profileRepository.editProfile(data).let {
                    // A null result from the repository is the only failure signal, and it becomes
                    // an error carrying no data.
                    if (it != null)
                        Event(ResponseResource.success(it))
                    else
                        Event(ResponseResource.error("editProfile - error edit profile", null))
                }
            )
        }
    }
}
