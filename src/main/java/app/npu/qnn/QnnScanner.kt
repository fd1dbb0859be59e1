package app.npu.qnn

import java.io.File

/**
 * Finds the QNN runtime to use among [directories] (worked out from QnnRuntimeProbe, which asks it
 * for one profile and reads its library files, directories and HTP arch version): the first
 * profile [scanQnnLibs] yields, so the required HTP version wins when some directory has it.
 */
class QnnLibScanner(
    private val directories: List<File>,
    private val isTrustedDirectory: (File) -> Boolean,
    private val requiredHtpVersion: Int?,
) {
    fun find(): QnnRuntimeProfile? =
        sequence { scanQnnLibs(directories, isTrustedDirectory, requiredHtpVersion) }.firstOrNull()
}
