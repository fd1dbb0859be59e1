package tuning

import app.inference.RuntimeManager
import com.ralbetro.mca.GenerationSession
import com.ralbetro.mca.ReducerStore
import com.ralbetro.mca.RuntimeDependencies
import com.ralbetro.mca.RuntimeProfileStore

/**
 * The tuning side of the local runtime as com.ralbetro.mca.LocalTuningController builds it (the
 * runtime slice store, the engine, the profile store, the tuning owner and the admission); the
 * local API's tuning status is read from it (tuningStatusJson).
 */
class TuningPlanner(
    val stateStore: ReducerStore,
    val engine: RuntimeManager,
    val runtimeProfileStore: RuntimeProfileStore,
    val tuningOwner: RuntimeDependencies,
    val admission: GenerationSession,
)
