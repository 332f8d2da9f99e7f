/*
 * Declares two suspend-style calls that deliver results through a Continuation: a list of
 * HomeCtaCard built for a given ConfigObject, and an InsightResponse.
 */
package com.lorvorix.data.repository;

import com.lorvorix.data.ConfigObject;
import com.lorvorix.data.HomeCtaCard;
import com.lorvorix.data.InsightResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface HomeRepository {
   Object getCtaCards(ConfigObject config, Continuation<? super List<HomeCtaCard>> continuation);

   Object getInsight(Continuation<? super InsightResponse> continuation);
}
