/*
 * Keeps an in-memory copy of course content, fetched once from the API when the repository is
 * built. The fetch runs on an IO coroutine and builds two uuid-keyed maps, one for base tasks and
 * one for equipment. Both maps are then swapped into volatile fields that the two lookup methods
 * read.
 */
package com.lorvorix.data.repository

import android.util.Log
import com.lorvorix.data.entities.BaseTask
import com.lorvorix.data.entities.Equipment
import com.lorvorix.data.api.ApiService
import logging.DebugLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class CourseContentRepository(
    private val apiService: ApiService
) {

    companion object {
        val TAG = CourseContentRepository::class.java.simpleName
    }

    @Volatile
    private var _baseTasks: HashMap<String, BaseTask> = HashMap()
    @Volatile
    private var _equipments: HashMap<String, Equipment> = HashMap()

    init {
        DebugLog.log(TAG, "init")
        initFromNetwork()
    }

    /**
     * Starts the fetch on a new IO scope without waiting for it; an exception from the call is
     * only logged, and the maps stay empty.
     */
    private fun initFromNetwork() = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
        Log.e(TAG, "initFromNetwork = failed", e)
    }).launch {
        Log.d(TAG, "initFromNetwork")
        val response = apiService.fetchCourseContent()
        if (response.isSuccessful) {
            response.body()
                ?.run {
                    Log.d(TAG, "initFromNetwork = network success - #bt=${this.result.size} - #eq=${this.equipment.size}")
                    val equipments = HashMap<String, Equipment>()
                    // With duplicate uuids the later entry wins: two items with uuid "a" leave
                    // only the second.
                    this.equipment.forEach { e ->
                        equipments.put(e.uuid, e)
                    }
                    val baseTasks = HashMap<String, BaseTask>()
                    this.result.forEach { bt ->
                        baseTasks.put(bt.uuid, bt)
                    }
                    // The maps are assigned only after they are fully built, so readers never see
                    // a partly filled map.
                    _equipments = equipments
                    _baseTasks = baseTasks
                    Log.d(TAG, "initFromNetwork = local cache init - #bt=${_baseTasks.size} - #eq=${_equipments.size}")
                }
        } else {
            val errorBody = response.errorBody()
            Log.d(TAG, "initFromNetwork = error - ${errorBody?.string()}")
        }
    }

    /**
     * Returns null while the fetch is running, after it fails, or for an unknown uuid.
     */
    fun getBaseTaskByUuid(uuid: String) = _baseTasks[uuid]

    fun getEquipmentByUuid(uuid: String) = _equipments[uuid]

}
