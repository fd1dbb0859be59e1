package app.admission

import app.payload.AdmittedResult
import app.payload.ArraySchema
import app.payload.RefusedResult
import java.io.File

/**
 * Admits a closure payload root for the DSH runtime. Worked out from DshRuntimeService's
 * admitPayloadInstruction, which hands over an absolute path and keeps the admitted root as the
 * runtime's payload root: the root must resolve to an existing directory strictly below the data
 * root, so a payload can never be taken from outside the runtime's own storage.
 */
fun admitPayloadRoot(dataRoot: File, payloadRoot: File): ArraySchema {
    if (!payloadRoot.isAbsolute) {
        return RefusedResult("the closure payload root is not an absolute path")
    }
    val root = runCatching { dataRoot.canonicalFile }.getOrNull()
        ?: return RefusedResult("the DSH data root cannot be resolved")
    val candidate = runCatching { payloadRoot.canonicalFile }.getOrNull()
        ?: return RefusedResult("the closure payload root cannot be resolved")
    val ignoreCase = File.separatorChar == '\\'
    // The separator is appended so that "/d/dsh2" is not taken as lying under "/d/dsh".
    if (!candidate.path.startsWith(root.path + File.separator, ignoreCase)) {
        return RefusedResult("the closure payload root lies outside the DSH data root")
    }
    if (!candidate.isDirectory) {
        return RefusedResult("the closure payload root is not a directory")
    }
    return AdmittedResult(candidate)
}
