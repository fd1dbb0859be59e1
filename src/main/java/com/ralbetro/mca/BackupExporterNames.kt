package com.ralbetro.mca

/*
 * The names BackupExporter (a private backup export that nothing builds: under the host's mutex the
 * export runs in one transaction and gives the exported items with their count, which the host's
 * store then takes) reads. Only its lines name them: the transaction runner, the export step and the
 * store update are not in the first commit, so they say so.
 */

/** What a backup export runs with (no member is named). */
internal class BackupConfig

/** Runs a backup export step in one transaction, giving the exported items and their count. */
internal interface BackupTransactor {
    fun runInTransaction(action: BackupExportAction): Pair<List<*>, Int>
}

/** The host store's update with an export's result: its count, a fixed 1 and the exported items. */
internal class ExportResultUpdate(
    @JvmField val exportedCount: Int,
    @JvmField val kind: Int,
    @JvmField val exported: List<*>,
) : de.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        throw UnsupportedOperationException(
            "ExportResultUpdate kind $kind: the slice state it updates is not named by its callers",
        )
}
