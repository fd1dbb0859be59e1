package app.models

import java.io.File

/**
 * Checks a model file before a load touches any engine state (ModelLoadTask.kt's LiteRT-LM
 * check, the one caller): it must be a readable, non-empty regular file of the size given.
 */
object ModelFileChecker {
    fun check(file: File, sizeBytes: Long): ModelCompatibilityResult = when {
        !file.isFile || !file.canRead() ->
            ModelCompatibilityResult(false, "\u6a21\u578b\u6587\u4ef6\u4e0d\u53ef\u8bfb", file.path)
        sizeBytes <= 0L ->
            ModelCompatibilityResult(false, "\u6a21\u578b\u6587\u4ef6\u4e3a\u7a7a", file.path)
        file.length() != sizeBytes ->
            ModelCompatibilityResult(false, "\u6a21\u578b\u6587\u4ef6\u5927\u5c0f\u4e0d\u7b26", "${file.path}: ${file.length()} != $sizeBytes")
        else -> ModelCompatibilityResult(true, "\u53ef\u4ee5\u52a0\u8f7d", "")
    }
}
