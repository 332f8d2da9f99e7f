/*
 * Holds one deferred call as a Callable with four untyped slots, and the tag given at construction
 * picks which call runs. When call() is invoked, the chosen branch casts the slots and returns
 * that call's result. The two secondary constructors fix tags 2 and 3 and take their values in the
 * same order the matching branch passes them on. Any tag without a numbered branch, including 5,
 * falls to the else branch.
 */
package collection.task

import android.content.Context
import callbacks.Callback
import com.facebook.cache.common.f_2
import com.facebook.imagepipeline.cache.i_2
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.AuthenticationHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.internal.network.RequestQueueImpl
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.message.BaseMessage
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.b0_2

/**
 * Runs one of several captured calls, chosen by [tag], with the stored
 * [target], [argument], [lambdaParameter] and [extraParameter] values.
 */
class TaskCallable(
    @JvmField val tag: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val lambdaParameter: Any?,
    @JvmField val extraParameter: Any?
) : Callable<Any?> {

    /**
     * Tag 2: handler fills target, and the remaining parameters come in the order SendbirdChat.G
     * receives them, with extraParameter before argument.
     */
    constructor(
        handler: AuthenticationHandler?,
        extraParameter: String?,
        argument: String?,
        lambdaParameter: String?
    ) : this(2, handler, argument, lambdaParameter, extraParameter)

    /**
     * Tag 3: context fills argument, and the parameters follow the order SendbirdChat.p receives
     * them, with extraParameter before lambdaParameter.
     */
    constructor(
        main: SendbirdChatMain?,
        context: Context?,
        extraParameter: String?,
        lambdaParameter: InitResultHandler?
    ) : this(3, main, context, lambdaParameter, extraParameter)


    /**
     * A slot of the wrong class makes call() throw at its cast when it runs, not when the object
     * is built. In the else branch lambdaParameter is passed on uncast.
     */
    override fun call(): Any? = when (tag) {


        0 -> RequestQueueImpl.a(
            target as RequestQueueImpl,
            argument as ApiRequest,
            lambdaParameter as ResponseHandler,
            extraParameter as String
        )


        // Tag 1: target is passed on uncast, so any value, null included, reaches i_2.g.
        1 -> i_2.g(
            target,
            argument as AtomicBoolean,
            lambdaParameter as i_2,
            extraParameter as f_2
        )


        2 -> SendbirdChat.G(
            target as AuthenticationHandler,
            extraParameter as String,
            argument as String,
            lambdaParameter as String
        )


        3 -> SendbirdChat.p(
            target as SendbirdChatMain,
            argument as Context,
            extraParameter as String,
            lambdaParameter as InitResultHandler
        )


        // Tag 4: the message sits in target, and the MessageManagerImpl in lambdaParameter, not
        // target.
        4 -> MessageManagerImpl.b(
            target as BaseMessage,
            argument as Callback,
            lambdaParameter as MessageManagerImpl,
            extraParameter as BaseChannel
        )


        else -> CancelableExecutorService.a(
            target as Runnable,
            argument as CancelableExecutorService,
            lambdaParameter,
            extraParameter as b0_2
        )
    }
}
