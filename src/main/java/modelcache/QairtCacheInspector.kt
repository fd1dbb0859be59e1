package modelcache

import java.io.File

/**
 * Looks at the directory a JalviMex QAIRT model's files lie in. Worked out from
 * LocalModelImportCoroutine, its only caller: a registered model is reused only when its cache is
 * complete, otherwise the registration is removed (or, right after an import, the import fails with
 * the diagnostic). Complete is taken in its plainest sense: the directory can be listed, holds at
 * least one file, and none of its files is empty (an empty file is a write that did not finish).
 */
object QairtCacheInspector {
    fun inspect(directory: File): Readiness {
        val listed = directory.listFiles()
        val files = listed?.filter { it.isFile }.orEmpty().sortedBy { it.name }
        return Readiness(directory, listed != null, files, files.filter { it.length() == 0L })
    }

    class Readiness(
        val directory: File,
        val listable: Boolean,
        val files: List<File>,
        val emptyFiles: List<File>,
    ) {
        fun isComplete(): Boolean = listable && files.isNotEmpty() && emptyFiles.isEmpty()

        fun diagnostic(): String = when {
            !listable -> "cache directory ${directory.absolutePath} cannot be listed"
            files.isEmpty() -> "cache directory ${directory.absolutePath} holds no files"
            emptyFiles.isNotEmpty() ->
                "cache directory ${directory.absolutePath} has empty files: " + emptyFiles.joinToString(", ") { it.name }
            else -> "cache directory ${directory.absolutePath} complete (${files.size} files)"
        }
    }
}
