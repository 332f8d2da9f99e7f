/*
 * Contract the component implements to inject members into SendBirdWrapper.
 */
package com.lorvorix.sendBird;

public interface SendBirdWrapper_GeneratedInjector {

   void injectSendBirdWrapper(SendBirdWrapper sendBirdWrapper);
}
