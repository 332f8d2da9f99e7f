/*
 * Serves PerceptionRepository calls from an in-memory map of PerceptionApi records that the
 * constructor fills once from the result list of a bundled JSON asset, keyed by uuid. Reads,
 * deletes and edits all work on that map. A delete or edit is therefore seen by later getAll and
 * getByUuid calls on the same object, but it is never written back to the asset. The calls tied to
 * recordings or clinician settings give fixed empty answers. No method suspends; each returns its
 * value directly or throws.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import com.lorvorix.data.CelloRoom;
import com.lorvorix.data.entities.PerceptionAllApi;
import com.lorvorix.data.entities.PerceptionApi;
import com.lorvorix.data.entities.PerceptionEditApi;
import com.lorvorix.data2.entities.ClinicianPerceptionMetaData;
import com.lorvorix.data2.local.RecordingContext;

import assets.AssetReader;

import kotlin.NotImplementedError;
import kotlin.Unit;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import logging.DebugLog;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PerceptionRepositoryTestDuplicate implements PerceptionRepository {
   private final Context appContext;
   /**
    * Keys are getUuid values, and a repeated uuid in the asset keeps the last record.
    */
   private HashMap<String, PerceptionApi> fakeDB;
   public static final PerceptionRepositoryTestDuplicate.Companion Companion = new PerceptionRepositoryTestDuplicate.Companion(null);
   private static final String TAG = "PerceptionRepositoryTestDuplicate";

   public HashMap<String, PerceptionApi> getFakeDB() {
      return this.fakeDB;
   }

   public void setFakeDB(HashMap<String, PerceptionApi> fakeDB) {
      Intrinsics.checkNotNullParameter(fakeDB, "<set-?>");
      this.fakeDB = fakeDB;
   }

   public PerceptionRepositoryTestDuplicate(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      this.appContext = appContext;
      // The map is created before parsing so the loop below can fill it through getFakeDB.
      this.fakeDB = new HashMap<>();
      DebugLog.log(Companion.getTAG(), "init");
      String assetJson = AssetReader.readAsset(this.appContext, "mock_v4_perceptions.json");
      GsonBuilder gsonBuilder = new GsonBuilder();
      Gson gson = gsonBuilder.create();
      PerceptionAllApi apiAll = gson.fromJson(assetJson, PerceptionAllApi.class);

      // getResult is iterated directly, so construction fails if the asset parses to null or has
      // no result list.
      for (PerceptionApi perception : apiAll.getResult()) {
         this.getFakeDB().put(perception.getUuid(), perception);
      }

   }

   @Override
   public Object getAll(Continuation<? super List<PerceptionApi>> continuation) {
      // Sorting copies this live view into a new list, so the returned list does not follow later
      // map changes, though the PerceptionApi objects in it are shared.
      Iterable<PerceptionApi> perceptions = this.getFakeDB().values();
      // latest perceive time first
      Comparator<PerceptionApi> byPerceiveTimeDescending = new Comparator<PerceptionApi>() {
         @Override
         public int compare(PerceptionApi first, PerceptionApi second) {
            // The arguments are swapped so larger times sort first: times 30, 10 and 20 come out
            // as 30, 20, 10.
            return ComparisonsKt.compareValues(second.getPerceiveTime(), first.getPerceiveTime());
         }
      };
      return CollectionsKt.toList(CollectionsKt.sortedWith(perceptions, byPerceiveTimeDescending));
   }

   @Override
   public Object getByUuid(String uuid, Continuation<? super PerceptionApi> continuation) {
      // An unknown uuid returns null.
      return this.getFakeDB().get(uuid);
   }

   @Override
   public Object createPerception(String uuid, Continuation<? super Boolean> continuation) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   public Object createPerceptionFromDao(CelloRoom.Perception perception, Continuation<? super Boolean> continuation) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Object deleteByUuid(String uuid, Continuation<? super Boolean> continuation) {
      boolean deleted;
      // This returns true only when a record was there to remove, so a second delete of the same
      // uuid returns false.
      if (this.getFakeDB().containsKey(uuid)) {
         this.getFakeDB().remove(uuid);
         deleted = true;
      } else {
         deleted = false;
      }

      return deleted;
   }

   @Override
   public Object editPerception(String uuid, PerceptionEditApi api, Continuation<? super PerceptionApi> continuation) {
      PerceptionApi perception = this.getFakeDB().get(uuid);
      // An unknown uuid returns null and changes nothing.
      if (perception == null) {
         return null;
      }
      // Each field is applied only when the edit carries it, so null fields leave the stored value
      // as it was. The record is changed in place, and getAll and getByUuid then show the change.
      String note = api.getNote();
      if (note != null) {
         perception.setNote(note);
      }
      Number rating = api.getRating();
      if (rating != null) {
         // The rating is narrowed to an int, so 4.7 is stored as 4.
         perception.setRating(Integer.valueOf(rating.intValue()));
      }
      List<String> tags = api.getTags();
      if (tags != null) {
         perception.setTags(tags);
      }
      return perception;
   }

   @Override
   public Object editPerceptionMetaData(String uuid, ClinicianPerceptionMetaData data, Continuation<? super PerceptionApi> continuation) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Object getLastPerceptionConfig(String clinicUUID, String patientUUID, String activityName, Continuation<? super ClinicianPerceptionMetaData> continuation) {
      // The asset holds no clinician configuration.
      return null;
   }

   @Override
   public Object syncAllPending(Continuation<? super Unit> continuation) {
      // Nothing is recorded locally here, so nothing is pending.
      return Unit.INSTANCE;
   }

   @Override
   public Object pendingGetActivityName(String uuid, Continuation<? super String> continuation) {
      // No local recordings: an unknown uuid gives "", as in PerceptionRepositoryImpl.
      return "";
   }

   @Override
   public Object dumpPerception(RecordingContext recordingContext, Continuation<? super Unit> continuation) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Holds only the TAG getter, which the constructor uses for its init log line.
    */
   public static final class Companion {
      public final String getTAG() {
         return PerceptionRepositoryTestDuplicate.TAG;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
