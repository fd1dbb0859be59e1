@file:JvmName("ChatWorkerUtils")
@file:JvmMultifileClass

package com.ralbetro.mca

/**
 * Releases an offline-model job (lazy.layout.l1_2 kind 14, before it marks the job closing and waits for it to
 * close): a job that holds closable resources closes them. READING: no job class of the tree shows its release
 * step, and the caller only needs the job to reach isClosed.
 */
fun release(job: JobHandle) {
    (job as? AutoCloseable)?.close()
}
