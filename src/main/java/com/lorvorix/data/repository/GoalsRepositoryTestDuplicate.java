/*
 * Serves GoalsRepository calls locally. Current goals are parsed from a bundled JSON asset and
 * converted with GoalsRepositoryImpl's own mapping, while create, edit and mark-achieved act only
 * on GoalCard objects in memory. No state is kept between calls beyond the Context, so an edit
 * changes only the card passed in and is not seen by a later getCurrentGoals. Continuations are
 * never used, and each result is returned directly.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import com.lorvorix.data.domain.CurrentGoals;
import com.lorvorix.data.domain.GoalCard;
import com.lorvorix.data.domain.GoalCardType;
import com.lorvorix.data.entities.GoalsApi;

import assets.AssetReader;

import java.util.UUID;

import logging.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoalsRepositoryTestDuplicate implements GoalsRepository {
   private final Context appContext;
   private static final String TAG;
   public static final GoalsRepositoryTestDuplicate.Companion Companion;

   public GoalsRepositoryTestDuplicate(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      this.appContext = appContext;
      DebugLog.log(TAG, "init");
   }

   @Override
   public Object createPersonalGoal(String encodedGoalText, Continuation<? super GoalCard> continuation) {
      GoalCardType type = GoalCardType.PersonalGoal;
      String uuid = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
      // This is whole seconds, not milliseconds, and the remainder is dropped: 5,999 ms gives 5.
      long timestamp = System.currentTimeMillis() / (long)1000;
      Boolean achieved = false;
      // The card gets a random uuid and starts as not achieved, and its last three fields are left
      // null.
      return new GoalCard(type, uuid, timestamp, encodedGoalText, achieved, null, null, null);
   }

   @Override
   public Object editPersonalGoal(GoalCard goalCard, String newText, Continuation<? super GoalCard> continuation) {
      goalCard.setText(newText);
      return goalCard;
   }

   @Override
   public Object getCurrentGoals(Continuation<? super CurrentGoals> continuation) {
      String assetJson = AssetReader.readAsset(this.appContext, "mock_v4_goals.json");
      GoalsApi mockApi = (new GsonBuilder()).create().fromJson(assetJson, GoalsApi.class);
      Intrinsics.checkNotNullExpressionValue(mockApi, "mockApi");
      return GoalsRepositoryImpl.Companion.apiToDomainModel(mockApi);
   }

   @Override
   public Object markGoalAsAchieved(GoalCard goalCard, Continuation<? super Boolean> continuation) {
      Object result;
      // Only a card whose getCanMarkAsDone is true is changed; otherwise it is left as is and
      // false is returned. The Boolean therefore tells whether the mark took effect.
      if (goalCard.getCanMarkAsDone()) {
         Boolean achieved = true;
         goalCard.setAchieved(achieved);
         result = achieved;
      } else {
         result = false;
      }

      return result;
   }

   static {
      Companion = new GoalsRepositoryTestDuplicate.Companion(null);
      TAG = "GoalsRepositoryTestDuplicate";
   }

   public static final class Companion {
      public final String getTAG() {
         return GoalsRepositoryTestDuplicate.TAG;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
