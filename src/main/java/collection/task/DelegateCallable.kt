/*
 * Wraps one deferred static call as a Callable whose tag, fixed at construction, picks which call
 * runs. Three untyped slots (target, argument, lambdaParameter) carry the values that call needs.
 * Nothing runs until call(). At that point the matching branch casts each slot to the type its
 * call expects and returns that call's result. The secondary constructors only reorder parameters
 * or fix the tag, so a caller must pair each tag with slot values of matching classes. A mismatch
 * shows up only when call() runs.
 */
package collection.task

import android.content.Context
import androidx.work.impl.s_2
import com.airbnb.lottie.u_2
import com.google.firebase.concurrent.e_2
import com.google.firebase.concurrent.g_2
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.internal.message.MessageSyncRunner
import com.sendbird.android.internal.network.RequestQueueImpl
import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.android.user.MutedState
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.jvm.internal.b0_2

/**
 * Runs one of several captured calls, chosen by [tag], with the stored
 * [target], [argument] and [lambdaParameter] values.
 */
class DelegateCallable(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
    @JvmField val argument: Any?,
    @JvmField val lambdaParameter: Any?
) : Callable<Any?> {

    /**
     * Fills the same fields as the primary constructor but takes lambdaParameter second and tag
     * last, so call sites can list values in this order without changing which slot each value
     * lands in.
     */
    constructor(target: Any?, lambdaParameter: String?, argument: Any?, tag: Int) :
        this(target, tag, argument, lambdaParameter)

    /**
     * Fixes tag to 17, which matches no numbered branch, so call() takes the else branch and
     * passes lambdaParameter, target and argument to SendbirdPushHelper.f in that order.
     */
    constructor(lambdaParameter: String?, target: CompletionHandler?, argument: String?) :
        this(target, 17, argument, lambdaParameter)

    /**
     * A slot that is null or of another class makes call() throw at its cast. Casts to generic
     * types such as ArrayList<String> check only the outer class, so wrong element types get past
     * this point and fail later, when the elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? = when (tag) {


        // Tag 0: the slots are cast and passed in declaration order, target, argument,
        // lambdaParameter.
        0 -> RequestQueueImpl.e(
            target as RequestQueueImpl,
            argument as ApiRequest,
            lambdaParameter as String
        )


        1 -> s_2.a(
            target as s_2,
            argument as ArrayList<String>,
            lambdaParameter as String
        )

        // Tag 2: target must be an Android Context here, not an instance of the called class.
        2 -> u_2.i(
            target as Context,
            argument as InputStream,
            lambdaParameter as String
        )

        3 -> e_2.g(
            target as e_2,
            argument as Callable<*>,
            lambdaParameter as g_2
        )


        // Tag 4: target holds the SendbirdContext and argument the collection, so the collection
        // is not the first value passed.
        4 -> BaseMessageCollection.u(
            target as SendbirdContext,
            argument as BaseMessageCollection,
            lambdaParameter as ChannelManager
        )


        5 -> BaseMessageCollection.k(
            target as BaseMessageCollection,
            argument as MessageCollectionInitHandler,
            lambdaParameter as MessageCollectionInitPolicy
        )


        6 -> BaseMessageCollection.f(
            target as BaseMessageCollection,
            argument as List<BaseMessage>,
            lambdaParameter as RemoveFailedMessagesHandler
        )


        7 -> BaseMessageCollection.b(
            target as BaseMessageCollection,
            argument as MutedState,
            lambdaParameter as BaseChannel
        )

        // Tag 8: the event source sits in target and the collection in argument.
        8 -> GroupChannelCollection.b(
            target as CollectionEventSource,
            argument as GroupChannelCollection,
            lambdaParameter as ArrayList<BaseChannel>
        )


        // Tag 9: lambdaParameter is passed before argument, so the String belongs in
        // lambdaParameter and the CollectionEventSource in argument.
        9 -> GroupChannelCollection.e(
            target as GroupChannelCollection,
            lambdaParameter as String,
            argument as CollectionEventSource
        )


        10 -> MessageCollection.y(
            target as MessageCollection,
            argument as PollUpdateEvent,
            lambdaParameter as GroupChannel
        )


        11 -> MessageCollection.w(
            target as MessageCollection,
            argument as PollVoteEvent,
            lambdaParameter as GroupChannel
        )


        // Tag 12: lambdaParameter, a String, is passed second and the CompletionHandler in
        // argument third.
        12 -> SendbirdChatMain.g(
            target as SendbirdChatMain,
            lambdaParameter as String,
            argument as CompletionHandler
        )


        13 -> MessageManagerImpl.f(
            target as MessageManagerImpl,
            argument as BaseChannel,
            lambdaParameter as BaseMessage
        )


        // Tag 14: argument and lambdaParameter are cast to the same type and passed as two
        // separate values.
        14 -> MessageSyncRunner.b(
            target as MessageSyncRunner,
            argument as b0_2,
            lambdaParameter as b0_2
        )


        15 -> ConnectionStateManager.f(
            target as ConnectionStateManager,
            argument as LogoutReason,
            lambdaParameter as DisconnectHandler
        )


        // Tag 16: the Callable sits in target and the CancelableExecutorService in argument.
        16 -> CancelableExecutorService.b(
            target as Callable<*>,
            argument as CancelableExecutorService,
            lambdaParameter as b0_2
        )


        else -> SendbirdPushHelper.f(
            lambdaParameter as String,
            target as CompletionHandler,
            argument as String
        )

    }


}
