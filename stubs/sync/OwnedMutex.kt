/** Stands for kotlinx-coroutines' MutexImpl (its owner field and updater) and CancellableContinuationWithOwner under the names sync.OwnedMutex / OwnerContinuation (hands on to kotlinx.coroutines.sync.Mutex). */
package sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

class OwnedMutex(private val delegate: Mutex = Mutex()) : Mutex by delegate {
    /** The owner the last lock recorded. */
    @Volatile
    @JvmField
    var owner: Any? = null

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<OwnedMutex, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(OwnedMutex::class.java, Any::class.java, "owner")
    }
}

/** A lock waiter with the owner it locks for. */
class OwnerContinuation(@JvmField val owner: Any?)
