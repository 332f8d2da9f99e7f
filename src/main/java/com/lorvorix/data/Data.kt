/*
 * A data record whose every property is nullable, so any field may be absent. Only note, rating
 * and tags are var and can be changed after construction. As a data class, it derives equality,
 * hashCode, copy and toString from all of its fields.
 */
package com.lorvorix.data

data class Data(
          val agent_version_code : Long?,
          val geoLat : Double?,
          val geoLng : Double?,
          val inapp : Boolean?,
          val label : String?,
          var note : String?,
          val pedometer : Long?,
          val perceive_time: Long?,
          var rating : Int?,
          val receive_time : Long?,
          val reported_position : String?,
          val reported_side : String?,
          val scienceCacheStatus : Long?,
          val seconds : Long?,
          val status : Long?,
          val steps : Long?,
          var tags : List<String>?,
          val taskActivity: String?,
          val taskContext : String?,
          val taskName : String?,
          val taskTag : String?,
          val taskUUID : String?,
          val uuid : String?
)
