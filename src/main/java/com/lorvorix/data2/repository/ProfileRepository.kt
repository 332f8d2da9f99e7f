/*
 * Declares a refreshable profile store exposing the current profile as a state flow, plus an edit
 * call returning a nullable profile.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.base.BaseRefreshRepository
import com.lorvorix.data2.entities.EditProfileApi
import com.lorvorix.data2.entities.ProfileApi
import kotlinx.coroutines.flow.StateFlow

interface ProfileRepository: BaseRefreshRepository<ProfileApi> {
   val profile: StateFlow<ProfileApi>
   suspend fun editProfile(data: EditProfileApi): ProfileApi?
}
