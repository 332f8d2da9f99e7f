package com.lorvorix.data.repository;

import api.ApiService;

import hp.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalkSummeryRepositoryImpl_Factory implements a_2<WalkSummeryRepositoryImpl> {
  private final a_2<ApiService> apiServiceProvider;

  public WalkSummeryRepositoryImpl_Factory(a_2<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalkSummeryRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static WalkSummeryRepositoryImpl_Factory create(a_2<ApiService> apiServiceProvider) {
    return new WalkSummeryRepositoryImpl_Factory(apiServiceProvider);
  }

  public static WalkSummeryRepositoryImpl newInstance(ApiService apiService) {
    return new WalkSummeryRepositoryImpl(apiService);
  }
}
