/*
 * Declares the one call through which a component injects an UploadActivity.
 */
package com.lorvorix.upload;

public interface UploadActivity_GeneratedInjector {
  void injectUploadActivity(UploadActivity uploadActivity);
}
