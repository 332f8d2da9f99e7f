/*
 * Takes SensorEvent input and exposes RealtimeAnalysisResult both as observable LiveData and
 * through a getter for the last result.
 */
package com.lorvorix.data.repository;

import android.hardware.SensorEvent;

import androidx.lifecycle.LiveData;

public interface RealtimeAnalysisRepository {
   LiveData<RealtimeAnalysisResult> getLiveAnalysis();

   void addEvent(SensorEvent event);

   RealtimeAnalysisResult getLastAnalysis();
}
