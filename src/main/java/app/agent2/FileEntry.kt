/*
 * One file a workspace search reads (worked out from FileGrepTask): the file on disk and the
 * logical path its matches are reported under.
 */
package app.agent2

import java.io.File

data class FileEntry(
    val file: File,
    val logicalPath: String,
)
