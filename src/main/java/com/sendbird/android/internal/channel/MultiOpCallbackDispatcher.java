/*
 * Holds up to four captured objects plus an integer selector, and implements three callback
 * interfaces so one class can serve several call sites. When a network response arrives, a
 * websocket fallback is needed or a list item is clicked, the selector picks which static method
 * receives the captured objects. Each object is cast to the type that branch expects and is
 * followed by the callback's own arguments. The constructor used must place each object in the
 * slot its branch reads.
 */
package com.sendbird.android.internal.channel;

import android.view.View;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.handler.BaseMessageHandler;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.message.MessageManagerImpl;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.network.commands.ws.CommandFallbackApiHandler;
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand;
import com.sendbird.android.internal.network.commands.ws.UpdateMessageCommand;
import com.sendbird.android.internal.user.PushManager;
import com.sendbird.android.internal.utils.Response;
import com.sendbird.android.message.BaseMessage$Companion;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.MessageRetrievalParams;
import com.sendbird.android.params.ScheduledMessageRetrievalParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.android.push.PushTokenType;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.MemberListFragment;
import com.sendbird.uikit.fragments.ParticipantListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.modules.MemberListModule;
import com.sendbird.uikit.modules.ParticipantListModule;
import com.sendbird.uikit.vm.MemberListViewModel;
import com.sendbird.uikit.vm.ParticipantViewModel;

/**
 * Shared callback whose {@code selector} picks which target the captured objects are passed to.
 */
public final class MultiOpCallbackDispatcher implements ResponseHandler, CommandFallbackApiHandler, OnItemClickListener {
    /**
     * Captured values whose types depend on selector; every dispatch method casts them, so a wrong
     * type in a slot only fails with a ClassCastException when the callback fires.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Chooses the branch in onResult and onItemClick; runFallbackApi never reads it.
     */
    public final int selector;

    /**
     * Stores each argument in the slot of the same name, so the caller must match the layout of
     * the branch its selector picks.
     */
    public MultiOpCallbackDispatcher(int selector, Object first, Object second, Object third, Object fourth) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Lays out slots for the message retrieval branches: context in first, params in second,
     * channel manager in third, handler in fourth. Selector 4 expects
     * ScheduledMessageRetrievalParams in second, and selectors without their own case expect
     * MessageRetrievalParams.
     */
    public MultiOpCallbackDispatcher(SendbirdContext sendbirdContext, ChannelManager channelManager, Object retrievalParams, BaseMessageHandler baseMessageHandler, int selector) {
        this.selector = selector;
        this.first = sendbirdContext;
        this.third = channelManager;
        this.second = retrievalParams;
        this.fourth = baseMessageHandler;
    }

    /**
     * Fixes selector at 1 with the layout runFallbackApi reads: manager in first, message in
     * second, create params in third, channel in fourth.
     */
    public MultiOpCallbackDispatcher(MessageManagerImpl messageManager, BaseChannel baseChannel, UserMessage userMessage, UserMessageCreateParams userMessageCreateParams) {
        selector = 1;
        this.first = messageManager;
        this.fourth = baseChannel;
        this.second = userMessage;
        this.third = userMessageCreateParams;
    }

    /**
     * Fixes selector at 2 for the matching onResult branch; handler and channel sit in third and
     * fourth, unlike the selector-1 layout.
     */
    public MultiOpCallbackDispatcher(UserMessage userMessage, MessageManagerImpl messageManager, BaseChannel baseChannel, UserMessageHandler userMessageHandler) {
        selector = 2;
        this.first = userMessage;
        this.second = messageManager;
        this.fourth = baseChannel;
        this.third = userMessageHandler;
    }

    /**
     * Selectors 0, 2, 3 and 4 have their own branches, and any other value takes the default
     * MessageRetrievalParams branch. Each branch passes the response last. For example, selector 3
     * sends a PushManager, a PushTokenType, a String and a CompletionHandler.
     */
    @Override
    public final void onResult(Response response) {
        int i = this.selector;
        Object obj = this.fourth;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                ChannelManager.e((UpdateMessageCommand) obj3, (ResponseHandler) obj2, (ChannelManager) this.third, (BaseChannel) obj, response);
                return;
            case 2:
                MessageManagerImpl.s((UserMessage) obj3, (MessageManagerImpl) obj2, (BaseChannel) obj, (UserMessageHandler) this.third, response);
                return;
            case 3:
                PushManager.j((PushManager) obj3, (PushTokenType) obj2, (String) this.third, (CompletionHandler) obj, response);
                return;
            case 4:
                BaseMessage$Companion.a((SendbirdContext) obj3, (ChannelManager) this.third, (ScheduledMessageRetrievalParams) obj2, (BaseMessageHandler) obj, response);
                return;
            default:
                BaseMessage$Companion.b((SendbirdContext) obj3, (ChannelManager) this.third, (MessageRetrievalParams) obj2, (BaseMessageHandler) obj, response);
                return;
        }
    }

    /**
     * Always reads the selector-1 layout and returns whatever MessageManagerImpl.t builds.
     */
    @Override
    public final ReceiveSBCommand runFallbackApi() {
        return MessageManagerImpl.t((MessageManagerImpl) this.first, (BaseChannel) this.fourth, (UserMessage) this.second, (UserMessageCreateParams) this.third);
    }

    /**
     * Selector 6 routes to the member list fragment with a Member in fourth; any other value
     * routes to the participant list fragment with a User there. Both branches pass the fragment,
     * module and view model, then the view, the position and the item cast to DialogListItem.
     */
    @Override
    public final void onItemClick(View view, int position, Object obj) {
        int i = this.selector;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        Object obj5 = this.fourth;
        switch (i) {
            case 6:
                MemberListFragment.k((MemberListFragment) obj4, (MemberListModule) obj3, (MemberListViewModel) obj2, (Member) obj5, view, position, (DialogListItem) obj);
                return;
            default:
                ParticipantListFragment.i((ParticipantListFragment) obj4, (ParticipantListModule) obj3, (ParticipantViewModel) obj2, (User) obj5, view, position, (DialogListItem) obj);
                return;
        }
    }
}
