/*
 * Answers MeasurementRepository lookups from an in-memory map that the constructor fills once from
 * a bundled JSON array of MotionMeasurementSummary records, keyed by perception uuid. Each lookup
 * logs the uuid, blocks for a random delay and then reads the map, so callers see varying latency
 * with no network. pullMeasurementByUuid ignores its date range and reuses the same lookup.
 * setFakeDB swaps in another map, and later lookups read that one.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import com.lorvorix.data.entities.MotionMeasurementSummary;

import assets.AssetReader;

import java.util.HashMap;

import logging.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MeasurementRepositoryTestDuplicate implements MeasurementRepository {
   private final Context appContext;
   /**
    * Keys come from getPerceptionUuid on each parsed summary, and a later record with the same key
    * replaces an earlier one.
    */
   private HashMap<String, MotionMeasurementSummary> fakeDB;
   private static final String TAG;
   public static final MeasurementRepositoryTestDuplicate.Companion Companion;

   public HashMap<String, MotionMeasurementSummary> getFakeDB() {
      return this.fakeDB;
   }

   public void setFakeDB(HashMap<String, MotionMeasurementSummary> fakeDB) {
      Intrinsics.checkNotNullParameter(fakeDB, "<set-?>");
      this.fakeDB = fakeDB;
   }

   public MeasurementRepositoryTestDuplicate(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      this.appContext = appContext;
      // The map must exist before the loop below fills it through getFakeDB.
      this.fakeDB = new HashMap<>();
      DebugLog.log(MeasurementRepositoryTestDuplicate.Companion.getTAG(), "init");
      String assetJson = AssetReader.readAsset(this.appContext, "mock_v4_measurement.json");
      GsonBuilder gsonBuilder = new GsonBuilder();
      Gson gson = gsonBuilder.create();
      Class<MotionMeasurementSummary[]> summaryArrayClass = MotionMeasurementSummary[].class;
      Object parsed = gson.fromJson(assetJson, summaryArrayClass);
      // Construction stops here with an exception if parsing gives null.
      Intrinsics.checkNotNullExpressionValue(parsed, "mockApiList");
      MotionMeasurementSummary[] mockApiList = (MotionMeasurementSummary[])parsed;
      MotionMeasurementSummary[] summaries = mockApiList;
      int length = mockApiList.length;

      for(int i = 0; i < length; ++i) {
         MotionMeasurementSummary single = summaries[i];
         this.getFakeDB().put(single.getPerceptionUuid(), single);
      }

   }

   @Override
   public Object getMeasurementByUuid(String uuid, Continuation<? super MotionMeasurementSummary> continuation) {
      try {
         DebugLog.log(MeasurementRepositoryImpl.Companion.getTAG(), "getMeasurementByUuidMocking - uuid=" + uuid);
         // Math.random() lies in [0, 1), so the pause runs from 0 up to just under 3000 ms; for
         // example, 0.5 gives 1500 ms. The calling thread is blocked for that time.
         Thread.sleep((long)(Math.random() * (double)3000));
         // An unknown uuid returns null.
         return this.getFakeDB().get(uuid);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Object pullMeasurementByUuid(String uuid, long fromDate, long toDate, Continuation<? super MotionMeasurementSummary> continuation) {
      return this.getMeasurementByUuid(uuid, continuation);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      Companion = new MeasurementRepositoryTestDuplicate.Companion(null);
      TAG = "MeasurementRepositoryTestDuplicate";
   }

   public static final class Companion {
      public final String getTAG() {
         return MeasurementRepositoryTestDuplicate.TAG;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
