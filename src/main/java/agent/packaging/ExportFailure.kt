/*
 * Why building a task package's export plan stopped (worked out from ArtifactExporter): the error
 * code, under the exporter's name ExportError for the package error codes, and a message.
 */
package agent.packaging

typealias ExportError = ExportErrorCode

data class ExportFailure(
    val code: ExportError,
    val message: String,
)
