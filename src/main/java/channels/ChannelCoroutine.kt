/*
 * Wraps a channel as a send-only producer that starts or cancels at most once, then closes the
 * channel when its body's continuation completes.
 */
package channels

import kotlin.coroutines.*
import kotlinx.coroutines.channels.*

interface ProducerScope<E> : SendChannel<E>

abstract class ChannelCoroutine<E>(
        override val context: CoroutineContext, protected val channel: Channel<E>, private var active: Boolean
) : ProducerScope<E>, SendChannel<E> by channel, Continuation<Unit> {
    abstract fun getChannel(): ReceiveChannel<E>
    protected abstract fun onStart()
    protected abstract fun onCancelled()
    fun start() { if (!active) { active = true; onStart() } }
    // Marks it active too, so a later start() does nothing
    fun cancel() { if (!active) { active = true; onCancelled() } }
    // Closes normally on success, while a failure's exception becomes the close cause that
    // receivers see.
    override fun resumeWith(result: Result<Unit>) { channel.close(result.exceptionOrNull()) }
}
