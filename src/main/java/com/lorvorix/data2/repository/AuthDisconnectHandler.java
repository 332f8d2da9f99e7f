/*
 * Forwards each Sendbird disconnect callback to the static onChatDisconnected handler on
 * AuthRepository's companion object.
 */
package com.lorvorix.data2.repository;

import com.sendbird.android.handler.DisconnectHandler;

public final class AuthDisconnectHandler implements DisconnectHandler {

   @Override
   public final void onDisconnected() {
      AuthRepository.Companion.onChatDisconnected();
   }

}
