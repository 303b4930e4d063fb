package coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.*

// Never runs the body; cancels its completion
fun Continuation<Unit>.cancelFuture(completion: Continuation<Unit>) = completion.resumeWithException(CancellationException())
