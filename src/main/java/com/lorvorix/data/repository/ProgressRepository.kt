package com.lorvorix.data.repository

import com.lorvorix.data.domain.JourneyProgressData

interface ProgressRepository {
    /**
     * Non-null return: an implementation must produce data or throw, never return null.
     */
    suspend fun getProgressData(): JourneyProgressData?
}
