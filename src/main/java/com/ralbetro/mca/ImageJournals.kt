package com.ralbetro.mca

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

/*
 * The image request journal as ImageBundleSupport reads it (loadImageJournal, cleanupImageJournals,
 * deleteTerminalImageJournal; SdxlStageSession through them): the split-SDXL lease journal of
 * LeaseJournalStore, one "<requestId>.json" file per request (LeasePaths, LeaseJournals).
 */

private val journalLocks = ConcurrentHashMap<String, ReentrantLock>()

/** The in-process lock over one journal directory; the file lock beside it guards other processes. */
val LeaseJournalStore.lock: ReentrantLock
    get() = journalLocks.getOrPut(journalDir.absoluteFile.normalize().path) { ReentrantLock() }

/** The journal file of a request (its id must be a valid lease name). */
fun LeaseJournalStore.journalFileFor(requestId: String): File =
    LeasePaths.journalFile(journalDir, LeasePaths.leaseName(requestId))

/** The lease one journal file records. */
fun readImageJournal(
    store: LeaseJournalStore,
    file: File,
): LeaseEntry = LeaseJournals.read(file)

/** Only the holder of the lease now in force (its token) may change or delete the journal. */
fun verifyJournalOwner(
    store: LeaseJournalStore,
    journal: LeaseEntry,
    ownerToken: String,
) {
    if (journal.leaseToken != ownerToken) {
        throw IllegalArgumentException("Image journal " + journal.requestId + " belongs to another lease epoch.")
    }
}

/**
 * The outputs a finished request left in its work directory. They are ours to remove only when the work
 * directory lies inside one of the generated roots; anything else is retained. With dryRun nothing is
 * deleted and every removable file is reported as deleted-to-be.
 */
fun planJournalOutputCleanup(
    store: LeaseJournalStore,
    journal: LeaseEntry,
    generatedRoots: List<File>,
    dryRun: Boolean,
): ImageCleanupReport {
    val workDir = journal.workDir?.let { path -> runCatching { File(path).canonicalFile }.getOrNull() }
        ?: return ImageCleanupReport()
    if (!workDir.exists()) {
        return ImageCleanupReport()
    }
    val owned = generatedRoots.any { root ->
        val canonicalRoot = runCatching { root.canonicalFile }.getOrNull() ?: return@any false
        workDir.path.startsWith(canonicalRoot.path + File.separator)
    }
    if (!owned) {
        return ImageCleanupReport(retained = listOf(workDir.path))
    }
    val deleted = ArrayList<String>()
    val failed = ArrayList<String>()
    for (file in workDir.walkBottomUp()) {
        if (dryRun || file.delete()) deleted.add(file.path) else failed.add(file.path)
    }
    return ImageCleanupReport(deleted = deleted, failed = failed)
}
