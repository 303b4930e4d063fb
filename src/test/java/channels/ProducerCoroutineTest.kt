/*
 * Checks that a producer's body starts lazily, runs only once, and never runs after an early
 * cancel.
 */
package channels

import kotlinx.coroutines.*
import kotlinx.coroutines.channels.*
import org.junit.Assert.*
import org.junit.Test

class ProducerCoroutineTest {
    @Test
    fun runsOnceOnGetChannel() = runBlocking {
        var ran = false
        val producer = ProducerCoroutine(coroutineContext, Channel(Channel.UNLIMITED)) { ran = true; for (i in 1..3) send(i) }
        assertFalse(ran)
        val channel = producer.getChannel()
        // A second call must not restart the body, or the values would repeat.
        producer.getChannel()
        assertEquals(listOf(1, 2, 3), channel.toList())
    }

    @Test
    fun cancelledNeverRuns() = runBlocking {
        var ran = false
        val producer = ProducerCoroutine(coroutineContext, Channel<Int>()) { ran = true }
        producer.cancel()
        // Receiving from a cancelled producer's channel fails with CancellationException instead
        // of suspending.
        assertTrue(runCatching { producer.getChannel().receive() }.exceptionOrNull() is CancellationException)
        assertFalse(ran)
    }
}
