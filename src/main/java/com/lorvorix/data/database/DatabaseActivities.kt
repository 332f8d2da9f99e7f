/*
 * Holds a list of DatabaseActivityItem records as one value.
 */
package com.lorvorix.data.database

data class DatabaseActivities(val data: List<DatabaseActivityItem>)
