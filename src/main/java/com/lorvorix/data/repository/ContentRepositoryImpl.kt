/*
 * Loads base tasks, equipment, activities and gait parameters in one network call and keeps them
 * in in-memory maps. initFromNetwork fills the maps and sets a cache timestamp. The getters only
 * read the maps, so they return null until a load has succeeded. Equipment is mapped before tasks
 * so that each task can turn its equipment uuids into domain objects. A nonzero timestamp marks
 * the data as loaded, and later calls then return early unless forceLoad is set.
 */
package com.lorvorix.data.repository

import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents
import com.lorvorix.data.domain.EquipmentContent
import com.lorvorix.data.domain.TaskContent
import com.lorvorix.data.entities.ActivityApi
import com.lorvorix.data.entities.BaseTaskApi
import com.lorvorix.data.entities.EquipmentApi
import com.lorvorix.data.entities.GaitParameterApi
import com.lorvorix.data.entities.MediaTypeApi
import com.lorvorix.retrofit.APIService
import com.lorvorix.utils.CelloLog

class ContentRepositoryImpl(
    private val apiService: APIService,
) : ContentRepository {

    companion object {
        val TAG = ContentRepositoryImpl::class.java.simpleName

        /**
         * Maps the base task api entity to a domain object.
         * Note: prefers thumbnail urls for the thumbnail; empty urls become null.
         */
        private fun apiToDomainObject(
            bt: BaseTaskApi,
            equipments: List<EquipmentContent> = listOf()
        ) = TaskContent(
            uuid = bt.uuid,
            seconds = bt.seconds,
            title = bt.title,
            instructions = bt.instructions,
            hints = bt.hints,
            equipments = equipments,
            thumbnailUrl = nullify(bt.video?.thumbnailUrl ?: bt.image?.thumbnailUrl ?: bt.image?.url),
            imageUrl = nullify(bt.image?.url),
            videoUrl = nullify(bt.video?.url),
            audioUrl = nullify(bt.audio?.url),
            leftVideoUrl = nullify(bt.videoFlipped?.url),
            isCountDown = bt.isCountdown
        )

        /**
         * Maps the equipment api entity to a domain object.
         * Note: prefers the thumbnail url for the thumbnail; an empty url becomes null.
         */
        private fun equipmentMapper(e: EquipmentApi) = EquipmentContent(
            e.uuid,
            e.title ?: "",
            imageUrl = nullify(e.image?.thumbnailUrl ?: e.image?.url)
        )

        /**
         * Treats null and empty strings alike, so domain objects only need a null check for a
         * missing url.
         */
        private fun nullify(s: String?): String? = if (s != null && s.isNotEmpty()) s else null
    }


    /**
     * Zero means nothing has loaded yet. It is set once a response succeeds and is never reset, so
     * a forced reload that fails still returns true.
     */
    private var _cacheTimestamp = 0L

    /**
     * Keyed by equipment uuid and filled before tasks are mapped.
     */
    private val _equipments = hashMapOf<String, EquipmentContent>()
    /**
     * Keyed by task uuid. Maps are never cleared, so a reload overwrites matching keys and keeps
     * entries the new response lacks.
     */
    private var _taskContent = hashMapOf<String, TaskContent>()    // domain object, basically task content for use by UI
    /**
     * Keyed by activity name, which is what getActivityByName looks up.
     */
    private val _activities = hashMapOf<String, ActivityApi>()
    private val _gaitParams = hashMapOf<String, GaitParameterApi>()

    init {
        CelloLog.d(TAG, "init")
    }

    override fun getActivityByName(name: String): ActivityApi? = _activities[name]

    override fun getGaitParamByName(name: String): GaitParameterApi? = _gaitParams[name]

    override fun getTaskContent(uuid: String): TaskContent? = _taskContent[uuid]

    override suspend fun initFromNetwork(forceLoad: Boolean): Boolean {
        if (_cacheTimestamp > 0L && !forceLoad) {
            CelloLog.d(TAG, "initFromNetwork - already loaded")
            return true
        }

        CelloLog.d(TAG, "initFromNetwork - network")
        val response = apiService.getBaseTasks()
        // On failure the maps are left untouched, and the result depends only on whether an
        // earlier load succeeded.
        if (response.isSuccessful && response.body() != null) {
            response.body()?.let { res ->
                CelloLog.i(TAG, "initFromNetwork = network success - #bt=${res.result.size} - #eq=${res.equipment.size}")
                _cacheTimestamp = System.currentTimeMillis()

                // Must run before the task loop, because task equipment is resolved through
                // _equipments.
                res.equipment.forEach {
                    _equipments[it.uuid] = equipmentMapper(it)
                }

                res.activity.forEach {
                    _activities[it.name] = it
                }

                res.result.forEach { bt ->

                    // collect the known equipment of the task
                    val equipmentsListNames = bt.equipmentUuids
                    val equipmentsList = mutableListOf<EquipmentContent>()
                    // Uuids with no known equipment are skipped silently; the rest keep the task's
                    // order.
                    equipmentsListNames.forEach { uuid ->
                        _equipments[uuid]?.let { eq ->
                            equipmentsList.add(eq)
                        }
                    }


                    // create the task content to be used by UI
                    _taskContent[bt.uuid] = apiToDomainObject(bt, equipmentsList)
                }

                res.gaitParameter.forEach {
                    // Keyed by gpEnum, so the name passed to getGaitParamByName has to match that
                    // value.
                    _gaitParams[it.gpEnum] = it
                }
            }

        } else {
            ExtraIntents.logResponseError(response, StringBuilder("initFromNetwork - error - code="), TAG)
        }

        return _cacheTimestamp > 0
    }
}
