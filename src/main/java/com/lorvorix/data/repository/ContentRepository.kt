package com.lorvorix.data.repository

import com.lorvorix.data.domain.TaskContent
import com.lorvorix.data.entities.ActivityApi
import com.lorvorix.data.entities.GaitParameterApi

/**
 * Lookups read only data already loaded and never trigger a load. Until initFromNetwork has
 * succeeded they return null, just as they do for an unknown uuid, activity name or gait parameter
 * name.
 */
interface ContentRepository {
    /**
     * @param forceLoad if true then init will refresh all equipment+tasks even if cache is valid
     * @return returns true if init succeeded either from network or existing cache
     */
    suspend fun initFromNetwork(forceLoad: Boolean = false): Boolean

    /**
     * @return Either a task or null
     * NOTE: make sure to call the suspend fun initFromNetwork before to ensure data is ready
     */
    fun getTaskContent(uuid: String): TaskContent?

    /**
     * @return Either an activity or null
     * NOTE: requires call to the suspend fun initFromNetwork first to ensure data is ready
     */
    fun getActivityByName(name: String): ActivityApi?

    /**
     * @return Either a Gait Parameter object or null
     * NOTE: requires call to the suspend fun initFromNetwork first to ensure data is ready
     */
    fun getGaitParamByName(name: String): GaitParameterApi?
}
