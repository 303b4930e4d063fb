/*
 * Wraps a producer block in a coroutine that starts lazily (active = false). The body is built
 * suspended up front, and reading the channel triggers start, whose onStart resumes that body.
 */
package channels

import coroutines.cancelFuture
import kotlinx.coroutines.channels.*
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class ProducerCoroutine<E>(
        parentContext: CoroutineContext, channel: Channel<E>, block: suspend ProducerScope<E>.() -> Unit
) : ChannelCoroutine<E>(parentContext, channel, active = false) {
    /**
     * Created unintercepted, so onStart runs it directly on the caller rather than dispatching it.
     */
    @JvmField
    val body = block.createCoroutineUnintercepted(receiver = this, completion = this)

    final override fun getChannel(): ReceiveChannel<E> {
        // Obtain the channel first, then start this coroutine
        val receiveChannel = channel
        start()
        return receiveChannel
    }

    override fun onStart() = body.resumeWith(Result.success(Unit))

    override fun onCancelled() {
        body.cancelFuture(this)
    }
}
