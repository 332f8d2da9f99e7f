package com.lorvorix.data.repository

import com.lorvorix.data.domain.JourneyProgressData

interface ProgressRepository {
    /**
     * Returns null when the content load or the journey fetch fails.
     */
    suspend fun getProgressData(): JourneyProgressData?
}
