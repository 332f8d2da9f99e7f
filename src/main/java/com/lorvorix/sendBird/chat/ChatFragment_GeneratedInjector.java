/*
 * Contract the fragment component implements to inject members into ChatFragment.
 */
package com.lorvorix.sendBird.chat;

public interface ChatFragment_GeneratedInjector {

    void injectChatFragment(ChatFragment chatFragment);
}
