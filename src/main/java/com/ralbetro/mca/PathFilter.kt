package com.ralbetro.mca

import java.io.File

/**
 * The textual inversion store's free-space reading (TextualInversionStore's two limiters; the Java
 * import step reads the store's freeSpace as a File -> usable bytes function before it copies a
 * file in): how many bytes the file system holding [File] still has for this app. [kind] as R8
 * numbered the lambda (0).
 */
internal class PathFilter(@JvmField val kind: Int) : (File) -> Long {
    override fun invoke(file: File): Long = file.usableSpace
}
