/*
 * The generation hub's "model tuning service" (AppComponentFactory.createModelTuning) is
 * AgentRuntimeHolder's kind 11: the vision attachment slice (ModelFactory 1 with
 * SliceWriter 20, VisionAttachmentFields), the application, the engine and the
 * admission, the same four parts and order as AgentRuntimeHolder's typed kind-11 constructor.
 * MainViewModel takes the same holder as its draft attachments (createAttachmentFlow).
 */
package tuning

import app.agent.admin.AgentRuntimeHolder
import app.inference.RuntimeManager
import com.ralbetro.mca.EventBus
import com.ralbetro.mca.GenerationSession
import com.ralbetro.mca.McaApplication

typealias ModelTuningService = AgentRuntimeHolder

fun ModelTuningService(
    store: EventBus,
    application: McaApplication,
    engine: RuntimeManager,
    admission: GenerationSession,
): AgentRuntimeHolder = AgentRuntimeHolder(store, application, engine, admission, 11)
