package com.lorvorix.database;

import androidx.room.Dao;

/**
 * DAO of the DatabaseActivityItem table of TheDatabase. The app runs no query of its own on this
 * table, so the DAO declares none.
 */
@Dao
public interface ActivityItemDao {
}
