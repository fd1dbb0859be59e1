/*
 * The catalog of installed package tools, worked out from its one builder, app.model.files.collectToolCatalog
 * (and runAndUnwrap, which reads its tools): the tools of the enabled, verified packages in key order, the
 * packages that added at least one tool, and a diagnostic for each package or tool that was left out.
 */
package app.elrevo

import agent.Tool

/** Why a package (or one of its tools) is not in the catalog: its code and a message that is safe to show. */
data class PackageDiagnostic(
    val packageId: String,
    val packageUuid: String,
    val code: String,
    val safeMessage: String,
)

data class ToolCatalog(
    val tools: List<Tool>,
    val executablePackages: List<String>,
    val diagnostics: List<PackageDiagnostic>,
)
