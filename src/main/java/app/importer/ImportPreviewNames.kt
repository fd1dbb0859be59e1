package app.importer

import app.agent.AgentTaskController
import com.ralbetro.mca.ChatStore
import com.ralbetro.mca.ImportErrorReporter
import kotlinx.coroutines.sync.Mutex

/*
 * ImportPreviewTask.run's names for the slots of its source, the import-preview controller
 * (AgentTaskController's kind 10 layout, as its savePreview reads it: primary ChatStore, quinary
 * error reporter, senary Mutex). Worked out from ImportPreviewTask.run and AgentTaskController.savePreview.
 */

/** The lock that runs imports (and preview saves) of this controller one at a time. */
internal val AgentTaskController.importMutex: Mutex get() = senary as Mutex

/** The chat store whose state holds the import preview. */
internal val AgentTaskController.store: ChatStore get() = primary as ChatStore

/** Where import failures are shown to the user. */
internal val AgentTaskController.eventBus: ImportErrorReporter get() = quinary as ImportErrorReporter

internal fun ImportErrorReporter.showMessage(message: String) = show(message)
