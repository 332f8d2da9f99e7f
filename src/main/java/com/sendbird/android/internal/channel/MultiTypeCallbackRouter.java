/*
 * Packs two captured objects and an integer selector into one object that can act as a network
 * response handler, a sync run-loop step, an upload progress listener or a call completion
 * handler. Each callback method except onProgress switches on selector, casts first and second to
 * the types the chosen branch needs, and forwards them to a static method together with the
 * callback's arguments. Whoever builds an instance must pick a selector whose branch matches the
 * types placed in the two slots, because nothing checks them until the callback runs.
 */
package com.sendbird.android.internal.channel;

import scope.ScopeHolder;

import androidx.media3.exoplayer.source.V_2;

import com.sendbird.android.channel.query.GroupChannelListQueryOrder;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.android.handler.FeedChannelChangeLogsHandler;
import com.sendbird.android.handler.FileMessageHandler;
import com.sendbird.android.handler.FriendChangeLogsByTokenHandler;
import com.sendbird.android.handler.MembersChangeLogsHandler;
import com.sendbird.android.handler.MembersHandler;
import com.sendbird.android.handler.PollOptionHandler;
import com.sendbird.android.handler.PushRequestCompleteHandler;
import com.sendbird.android.handler.PushTokensHandler;
import com.sendbird.android.handler.RestrictedUsersHandler;
import com.sendbird.android.handler.ThreadedMessagesHandler;
import com.sendbird.android.handler.UserHandler;
import com.sendbird.android.handler.UsersHandler;
import com.sendbird.android.internal.caching.sync.BaseSync$RunLoopHandler;
import com.sendbird.android.internal.caching.sync.ChannelChangeLogsResult;
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult;
import com.sendbird.android.internal.caching.sync.MessageSyncParams;
import com.sendbird.android.internal.caching.sync.MessageSyncResult;
import com.sendbird.android.internal.message.MessageManagerImpl;
import com.sendbird.android.internal.message.MessageRepository;
import com.sendbird.android.internal.message.MessageRepository$MessageChangeLogsHandler;
import com.sendbird.android.internal.message.MessageSyncManagerImpl;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.network.commands.api.ProgressHandler;
import com.sendbird.android.internal.poll.PollManager;
import com.sendbird.android.internal.user.CurrentUserManager;
import com.sendbird.android.internal.user.FriendManager;
import com.sendbird.android.internal.user.PushDeviceInfo;
import com.sendbird.android.internal.user.PushManager;
import com.sendbird.android.internal.user.UserManager;
import com.sendbird.android.internal.utils.Response;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.query.MessageSearchQuery;
import com.sendbird.android.message.query.PreviousMessageListQuery;
import com.sendbird.android.push.SendbirdPushHelper;
import com.sendbird.android.scheduled.query.ScheduledMessageListQuery;
import com.sendbird.android.user.User;
import com.sendbird.android.user.query.ApplicationUserListQuery;
import com.sendbird.android.user.query.BannedUserListQuery;
import com.sendbird.android.user.query.BlockedUserListQuery;
import com.sendbird.android.user.query.FriendListQuery;
import com.sendbird.android.user.query.MemberListQuery;
import com.sendbird.android.user.query.MutedUserListQuery;
import com.sendbird.android.user.query.OperatorListQuery;
import com.sendbird.android.user.query.ParticipantListQuery;
import com.sendbird.calls.DirectCallImpl;
import com.sendbird.calls.SendBirdException;
import com.sendbird.calls.handler.CompletionHandler;
import com.sendbird.calls.internal.SendBirdCallMain;

/**
 * Shared callback whose {@code selector} picks which target the two captured objects are passed to.
 */
public final class MultiTypeCallbackRouter implements ResponseHandler, BaseSync$RunLoopHandler, ProgressHandler, CompletionHandler {
    /**
     * In most onResult(Response) branches second holds the object that issued the request, such as
     * a manager, query or message, and first holds the caller's handler; selectors 8 and 9 reverse
     * that.
     */
    public final Object first;
    public final Object second;

    /**
     * One selector space is shared by all four callback methods; each method handles its own
     * subset of values and sends any other value to its default branch.
     */
    public final int selector;

    /**
     * Fixes selector at 1, whose onResult(Response) branch reads a ScopeHolder from first and a
     * ChannelManager from second.
     */
    public MultiTypeCallbackRouter(ChannelManager channelManager, ScopeHolder scopeHolder) {
        this.selector = 1;
        this.first = scopeHolder;
        this.second = channelManager;
    }

    /**
     * Takes second before first, so the owning object comes ahead of the handler. For example, new
     * MultiTypeCallbackRouter(pollManager, pollOptionHandler, 6) stores the manager in second and
     * reaches PollManager.a when a response arrives.
     */
    public MultiTypeCallbackRouter(Object second, Object first, int selector) {
        this.selector = selector;
        this.second = second;
        this.first = first;
    }

    /**
     * Explicit cases cover 0, 1 and 6 through 26, and any other selector falls to the
     * ParticipantListQuery branch. Each branch passes the response last and returns at once, so
     * exactly one target runs per response.
     */
    @Override
    public final void onResult(Response response) {
        int i = this.selector;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                ChannelManager.c((ChannelManager) obj2, (FeedChannelChangeLogsHandler) obj, response);
                return;
            case 1:
                ChannelManager.a((ScopeHolder) obj, (ChannelManager) obj2, response);
                return;
            case 6:
                PollManager.a((PollManager) obj2, (PollOptionHandler) obj, response);
                return;
            case 7:
                CurrentUserManager.d((CurrentUserManager) obj2, (UserHandler) obj, response);
                return;
            // Selectors 8 and 9 keep the handler in second and FriendManager in first, the reverse
            // of the neighbouring cases.
            case 8:
                FriendManager.h((FriendChangeLogsByTokenHandler) obj2, (FriendManager) obj, response);
                return;
            case 9:
                FriendManager.a((UsersHandler) obj2, (FriendManager) obj, response);
                return;
            case 10:
                PushManager.l((PushManager) obj2, (PushDeviceInfo) obj, response);
                return;
            case 11:
                PushManager.k((PushManager) obj2, (com.sendbird.android.handler.CompletionHandler) obj, response);
                return;
            case 12:
                PushManager.a((PushManager) obj2, (PushTokensHandler) obj, response);
                return;
            case 13:
                UserManager.a((UserManager) obj2, (MembersChangeLogsHandler) obj, response);
                return;
            case 14:
                BaseMessage.b((BaseMessage) obj2, (ThreadedMessagesHandler) obj, response);
                return;
            case 15:
                MessageSearchQuery.a((MessageSearchQuery) obj2, (BaseMessagesHandler) obj, response);
                return;
            case 16:
                PreviousMessageListQuery.a((PreviousMessageListQuery) obj2, (BaseMessagesHandler) obj, response);
                return;
            // Here second is a String rather than a manager or query object.
            case 17:
                SendbirdPushHelper.d((String) obj2, (PushRequestCompleteHandler) obj, response);
                return;
            case 18:
                ScheduledMessageListQuery.a((ScheduledMessageListQuery) obj2, (BaseMessagesHandler) obj, response);
                return;
            case 19:
                User.a((User) obj2, (com.sendbird.android.handler.CompletionHandler) obj, response);
                return;
            case 20:
                ApplicationUserListQuery.a((ApplicationUserListQuery) obj2, (UsersHandler) obj, response);
                return;
            case 21:
                BannedUserListQuery.a((BannedUserListQuery) obj2, (RestrictedUsersHandler) obj, response);
                return;
            case 22:
                BlockedUserListQuery.a((BlockedUserListQuery) obj2, (UsersHandler) obj, response);
                return;
            case 23:
                FriendListQuery.a((FriendListQuery) obj2, (UsersHandler) obj, response);
                return;
            case 24:
                MemberListQuery.a((MemberListQuery) obj2, (MembersHandler) obj, response);
                return;
            case 25:
                MutedUserListQuery.a((MutedUserListQuery) obj2, (RestrictedUsersHandler) obj, response);
                return;
            case 26:
                OperatorListQuery.a((OperatorListQuery) obj2, (UsersHandler) obj, response);
                return;
            default:
                ParticipantListQuery.a((ParticipantListQuery) obj2, (UsersHandler) obj, response);
                return;
        }
    }

    /**
     * Receives a sync result typed as Object and casts it per branch: ChannelChangeLogsResult for
     * selector 2, MessageChangeLogsResult for 4, and MessageSyncResult for any other value. In
     * that last branch second holds the MessageSyncParams and first the MessageSyncManagerImpl.
     */
    @Override
    public final void onNext(Object obj) {
        int i = this.selector;
        Object obj3 = this.second;
        switch (i) {
            case 2:
                ChannelSyncManagerImpl.b((ChannelSyncManagerImpl) obj3, (GroupChannelListQueryOrder) this.first, (ChannelChangeLogsResult) obj);
                return;
            case 4:
                MessageRepository.d((MessageRepository) obj3, (MessageRepository$MessageChangeLogsHandler) this.first, (MessageChangeLogsResult) obj);
                return;
            default:
                MessageSyncManagerImpl.a((MessageSyncParams) obj3, (MessageSyncManagerImpl) this.first, (MessageSyncResult) obj);
                return;
        }
    }

    /**
     * Ignores selector and always forwards second as MessageManagerImpl and first as
     * FileMessageHandler, passing the string and the three long values through in the same order.
     */
    @Override
    public final void onProgress(String str, long j, long j2, long j3) {
        MessageManagerImpl.n((MessageManagerImpl) this.second, (FileMessageHandler) this.first, str, j, j2, j3);
    }

    /**
     * Overload for the calls SDK completion interface, told apart from onResult(Response) by its
     * parameter type. Selector 28 routes to DirectCallImpl with the calls CompletionHandler in
     * first, and any other value routes to SendBirdCallMain with a V_2 in first; the exception is
     * forwarded as received.
     */
    @Override
    public final void onResult(SendBirdException sendBirdException) {
        int i = this.selector;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 28:
                DirectCallImpl.b((DirectCallImpl) obj, (CompletionHandler) obj2, sendBirdException);
                return;
            default:
                SendBirdCallMain.a((SendBirdCallMain) obj, (V_2) obj2, sendBirdException);
                return;
        }
    }
}
