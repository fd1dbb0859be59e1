/*
 * Suspending form of ServiceSession.start, which Lease.settleRelease calls as a suspend function;
 * it hands on to the Java member with a frame over the caller's continuation.
 */
package agent.lease

import agent.awaitJavaFrame
import app.inference.ServiceSession

suspend fun ServiceSession.start() {
    awaitJavaFrame { start(it) }
}
