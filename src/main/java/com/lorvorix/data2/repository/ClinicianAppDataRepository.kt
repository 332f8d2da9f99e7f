/*
 * Suspending fetch of clinician app data that may come back null.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.entities.ClinicianAppData

interface ClinicianAppDataRepository {
    suspend fun getAppData(): ClinicianAppData?
}
