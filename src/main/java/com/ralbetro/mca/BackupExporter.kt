/*
 * Runs a backup export inside one transactor transaction, holding the mutex, then publishes the
 * result. run first calls b() on host.q0. It then builds a BackupExportAction from all its inputs
 * plus the caller's scope, and the returned pair yields the exported items and their count.
 */
package com.ralbetro.mca

import com.google.android.play.core.assetpacks.i0_2
import app.sync.a1_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private class BackupExporter(
    private val host: i0_2,
    private val mutex: Mutex,
    private val transactor: BackupTransactor,
    private val selection: Set<*>,
    private val progress: a1_2,
    private val backupFile: File,
    private val options: Map<*, *>,
    private val config: BackupConfig,
) {
    suspend fun run(scope: CoroutineScope) {
        (host.q0 as de.a_2<*>).b()
        // Exports that go through this mutex never overlap their transactions.
        val result = mutex.withLock {
            transactor.runInTransaction(
                BackupExportAction(
                    transactor,
                    selection,
                    host,
                    progress,
                    backupFile,
                    scope,
                    options,
                    config,
                ),
            )
        }
        val exported = result.first
        val exportedCount = result.second
        // An empty export ends run without updating the store.
        if (exported.isEmpty()) return
        (host.a_3 as ReducerStore).update(ExportResultUpdate(exportedCount, 1, exported))
    }
}
