/*
 * Contract the activity component implements to inject members into CustomChannelActivity.
 */
package com.lorvorix.sendBird;

public interface CustomChannelActivity_GeneratedInjector {

    void injectCustomChannelActivity(CustomChannelActivity customChannelActivity);
}
