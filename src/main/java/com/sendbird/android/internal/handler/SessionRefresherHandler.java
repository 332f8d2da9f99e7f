/*
 * Contract for a participant in session refresh: it lists the services it covers, is asked to
 * fetch a new token through a SessionTokenRequester, returns a boolean when a new session key
 * arrives, and receives the result of a finished refresh task.
 */
package com.sendbird.android.internal.handler;

import com.sendbird.android.handler.SessionTokenRequester;
import com.sendbird.android.internal.constant.Service;
import com.sendbird.android.internal.network.session.SessionKeyInfo;
import com.sendbird.android.internal.network.session.SessionRefreshResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SessionRefresherHandler {

    @NotNull
    List<Service> getServiceList();

    void fetchNewToken(@NotNull SessionTokenRequester sessionTokenRequester);

    boolean onNewSession(@NotNull SessionKeyInfo sessionKeyInfo);

    void onRefreshSessionTaskFinished(@NotNull SessionRefreshResult result);

}
