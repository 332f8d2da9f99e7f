package com.lorvorix.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class BaseTaskDao_Impl implements BaseTaskDao {
  private final RoomDatabase __db;

  public BaseTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
