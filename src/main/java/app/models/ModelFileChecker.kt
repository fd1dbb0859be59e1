package app.models

import java.io.File

/**
 * Checks a model file before a load touches any engine state (ModelLoadTask.kt's LiteRT-LM
 * check, the one caller): ModelFiles.preflight's rule, a readable, non-empty regular file of the
 * size given.
 */
object ModelFileChecker {
    fun check(file: File, sizeBytes: Long): ModelCompatibilityResult = ModelFiles.preflight(file, sizeBytes)
}
