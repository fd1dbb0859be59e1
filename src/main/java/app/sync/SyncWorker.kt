package app.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A sync step a launched block runs (app.chat3.ApprovalWait body 6; no caller builds that body). */
interface SyncWorker {
    suspend fun process()

    companion object {
        /** process() started with the caller's continuation: COROUTINE_SUSPENDED or Unit. */
        @JvmStatic
        fun process(worker: SyncWorker, continuation: Continuation<Any?>): Any? =
            (suspend { worker.process() }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
