/*
 * Builds lookup maps from the app's Room DAO and runs a batch of task specs concurrently.
 * CacheMapLoader returns library id-to-name and document id-to-title maps. BatchTaskRunner starts
 * one async job per spec, at most three running at once, and fills a shared results array in input
 * order.
 */
package com.ralbetro.mca

import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import model.TaskResult
import org.mozilla.gecko.process.r_2
import app.service.AppServiceHub
import tasks.TaskSpec

internal class CacheMapLoader(
    private val service: AppServiceHub,
    private val names: List<String>,
) {
    suspend fun invoke(scopeArg: CoroutineScope): Pair<Map<String, String>, Map<String, String>> {
        // Any failure here, including a failed cast of service.primary, yields an empty map, so
        // one map can be empty while the other is filled.
        val libraryNames = runCatching {
            val db = (service.primary as McaRoomDatabase).mcaDao()
            val libraries = db.loadKnowledgeBaseRecords()
            libraries.associate { it.id to it.name }
        }.getOrDefault(emptyMap())
        val documentNames = runCatching {
            val docs = names.flatMap { name ->
                (service.primary as McaRoomDatabase).mcaDao().loadDocumentRecords(name)
            }
            // Records for all names are merged; with duplicate ids the later record's title wins.
            docs.associate { it.id to it.title }
        }.getOrDefault(emptyMap())
        return libraryNames to documentNames
    }
}

internal class BatchTaskRunner(
    private val itemsRef: Ref.ObjectRef<Iterable<TaskSpec>>,
    private val resultsRef: Ref.ObjectRef<Array<TaskResult?>>,
    private val dispatcher: CoroutineDispatcher?,
    private val process: r_2,
) {
    suspend fun invoke(scopeArg: CoroutineScope) {
        // at most three tasks run at the same time
        val semaphore = Semaphore(3)
        val jobs = itemsRef.element.map { spec ->
            val work: suspend () -> TaskResult = { semaphore.withPermit { spec.execute(process) } }
            if (dispatcher == null) {
                scopeArg.async { work() }
            } else {
                scopeArg.async(dispatcher) { work() }
            }
        }
        // Awaiting in input order puts the i-th spec's result at index i; the array needs at least
        // as many slots as there are specs.
        for (index in jobs.indices) {
            resultsRef.element[index] = jobs[index].await()
        }
    }
}
