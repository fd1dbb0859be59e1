package app.agent6

import app.inference.BackendKind
import app.inference.ExecutionProfile
import app.inference.RuntimeManager
import app.inference.RuntimeStats

/**
 * The stats of the model engine already holds when a load of path on backend under profile can
 * reuse it, else null (ModelLoadTask.kt's reuse checks; the rule is reusableMnnStats').
 */
fun findReusableModelState(engine: RuntimeManager, path: String, backend: BackendKind, profile: ExecutionProfile): RuntimeStats? =
    engine.reusableMnnStats(path, backend, profile)
