/*
 * Answers CourseRepository calls from a bundled JSON asset and from status changes made in memory.
 * getCurrent returns null until setCurrentUuid has run. After that, the stored uuid acts only as a
 * gate, because getByUuid parses the same asset whatever uuid it gets. Status updates write fixed
 * codes onto the Course, NewSession or NewSessionItem passed in, so the changes live only in those
 * objects. The Continuation arguments never cause a suspension, and values come back as plain
 * returns.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import com.lorvorix.data.Course;
import com.lorvorix.data.MediaFeedback;
import com.lorvorix.data.NewSession;
import com.lorvorix.data.NewSessionItem;

import assets.AssetReader;

import kotlin.NotImplementedError;
import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import com.google.gson.GsonBuilder;

public final class CourseRepositoryTestDuplicate implements CourseRepository {
   private final Context appContext;
   /**
    * This is null until setCurrentUuid is called, and nothing here sets it back to null.
    */
   private String currentCourseUuid;

   public CourseRepositoryTestDuplicate(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      this.appContext = appContext;
   }

   @Override
   public Object getCurrent(boolean refresh, Continuation<? super Course> continuation) {
      // With a uuid set, this yields whatever getByUuid parses rather than a course found by that
      // uuid, and the refresh flag is ignored.
      return this.currentCourseUuid == null ? null : this.getByUuid(this.currentCourseUuid, continuation);
   }

   @Override
   public Object getByUuid(String uuid, Continuation<? super Course> continuation) {
      // The asset is read and parsed again on each call, so two calls give distinct Course
      // objects, and status set on one is not seen on the next.
      String assetJson = AssetReader.readAsset(this.appContext, "mock_v4_course.json");
      return (new GsonBuilder()).create().fromJson(assetJson, Course.class);
   }

   @Override
   public Object courseStart(Course course, Continuation<? super Unit> continuation) {
      // Course codes are 1 when started and 2 when done, and sessions use the same pair. A
      // finished task is set to 1.
      course.setStatus(1);
      return Unit.INSTANCE;
   }

   @Override
   public Object courseDone(Course course, Continuation<? super Unit> continuation) {
      course.setStatus(2);
      return Unit.INSTANCE;
   }

   @Override
   public Object assignNextCourse(Continuation<? super Unit> continuation) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Object unlockNextDay(Course course, int index, Continuation<? super Unit> continuation) {
      // The index becomes the course's current session as given, with no range check here.
      course.setCurrentSession(index);
      return Unit.INSTANCE;
   }

   @Override
   public Object sessionStart(NewSession session, Continuation<? super Unit> continuation) {
      session.setStatus(1);
      return Unit.INSTANCE;
   }

   @Override
   public Object taskDone(NewSessionItem task, Continuation<? super Unit> continuation) {
      task.setStatus(1);
      return Unit.INSTANCE;
   }

   @Override
   public Object sessionDone(NewSession session, Continuation<? super Unit> continuation) {
      session.setStatus(2);
      return Unit.INSTANCE;
   }

   @Override
   public Course getCurrentIfCached() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void setCurrentUuid(String uuid) {
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      this.currentCourseUuid = uuid;
   }

   @Override
   public Object sessionFeedbackUpdate(String sessionUuid, ArrayList<String> tags, String note, MediaFeedback mediaFeedback, Continuation<? super Unit> continuation) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Object taskFeedbackUpdate(String taskUuid, ArrayList<String> tags, String note, MediaFeedback mediaFeedback, MediaFeedback extraMediaFeedback, Continuation<? super Unit> continuation) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }
}
