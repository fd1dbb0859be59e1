package attempts

/** How long a lifecycle lease wait has run so far (com.ralbetro.mca.LifecycleLeaseWaiter's progress). */
data class LeaseWaitProgress(val elapsedMs: Long)
