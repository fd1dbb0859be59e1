/*
 * Passes the export target's current value, cast to File, to the owner's runtime to build
 * diagnostics.
 */
package app.chat4

import java.io.File

internal class FileExportJob(
    private val owner: OperatorController,
) {
    /** 生成诊断输出；没有导出目标时传 null。 */
    suspend operator fun invoke(): Any? =
        owner.runtime.makeDiagnostics(owner.exportTarget?.current() as File?)
}
