/*
 * Describes an HTTP GET request for the notifications settings endpoint, built with no arguments.
 * Only the URL and the current-user flag come from this class; every other request property is
 * forwarded to the GetRequest$DefaultImpls helpers, so changes to those shared defaults change
 * this request too.
 */
package com.sendbird.android.internal.network.commands.api.theme;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.GetRequest$DefaultImpls;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class GetGlobalNotificationChannelSettingRequest implements GetRequest {
    @NotNull
    private final String url = API.NOTIFICATIONS_SETTINGS.publicUrl();
    /**
     * Nothing in this class assigns the field, so it keeps Java's default of false and
     * isCurrentUserRequired always reports false.
     */
    private boolean isCurrentUserRequired;

    /**
     * This and the other delegating overrides pass this request to the matching
     * GetRequest$DefaultImpls static method and return its result unchanged.
     */
    @Override
    public boolean getAutoRefreshSession() {
        return GetRequest$DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        return GetRequest$DefaultImpls.getCurrentUser(this);
    }

    @NotNull
    @Override
    public Map<String, String> getCustomHeader() {
        return GetRequest$DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return GetRequest$DefaultImpls.getLogEnabled(this);
    }

    @NotNull
    @Override
    public OkHttpType getOkHttpType() {
        return GetRequest$DefaultImpls.getOkHttpType(this);
    }

    @Override
    public Map<String, String> getParams() {
        return GetRequest$DefaultImpls.getParams(this);
    }

    @NotNull
    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        return GetRequest$DefaultImpls.getParamsWithListValue(this);
    }

    @NotNull
    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean getWaitUntilConnected() {
        return GetRequest$DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return GetRequest$DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return isCurrentUserRequired;
    }

    @Override
    public boolean isSessionKeyRequired() {
        return GetRequest$DefaultImpls.isSessionKeyRequired(this);
    }
}
