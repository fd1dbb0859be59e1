package app.importer

import agent.lease.McaAgentSupport
import agent.memory.MemoryRepository
import agent.memory.listSpacesWithCounts
import agent.memory.memoryDatabase
import android.content.Context
import androidx.room.RoomDatabase
import app.agent.AgentTaskController
import com.ralbetro.mca.ChatSessionCoordinator
import com.ralbetro.mca.McaServiceHub
import com.ralbetro.mca.OwnerKey
import com.ralbetro.mca.ScopeKind
import java.util.concurrent.atomic.AtomicLong
import com.ralbetro.mca.ContentImportPreview
import com.ralbetro.mca.MainUiState
import com.ralbetro.mca.ReducerStore
import com.ralbetro.mca.ImportErrorReporter
import kotlinx.coroutines.sync.Mutex

/*
 * ImportPreviewTask.run's names for the slots of its source, the import-preview controller
 * (AgentTaskController's kind 10 layout, as its savePreview reads it: primary ChatStore, quinary
 * error reporter, senary Mutex). Worked out from ImportPreviewTask.run and AgentTaskController.savePreview.
 */

/** The lock that runs imports (and preview saves) of this controller one at a time. */
internal val AgentTaskController.importMutex: Mutex get() = senary as Mutex

/**
 * The chat store whose state holds the import preview: the ReducerStore over the content-import
 * slice (ContentImportFields) that ServiceWiring.createRuntimeBridge hands this controller.
 */
internal val AgentTaskController.importStore: ImportPreviewStore get() = ImportPreviewStore(primary as ReducerStore)

/** The import preview's view of that store: the root state now, and reducers of the slice. */
internal class ImportPreviewStore(private val store: ReducerStore) {
    val state = RootState()

    inner class RootState {
        fun current(): MainUiState = store.snapshot
    }

    /** Applies a reducer of the content-import slice (SwitchedFunction kinds 2-4). */
    fun dispatch(action: Any) = store.update(action)
}

/** The preview waiting to be imported. */
internal val MainUiState.importPreview: ContentImportPreview? get() = contentImportPreview

/** An import of the preview is being committed. */
internal val MainUiState.isImporting: Boolean get() = contentImportCommitting

/** A chat turn is running, which keeps the preview from being imported now. */
internal val MainUiState.isLocked: Boolean get() = isGenerating

/** The preview's file name. */
internal val ContentImportPreview.sourceName: String? get() = fallbackName

/** The world book's raw source text. */
internal val ContentImportPreview.worldBook: String? get() = rawSource

/** The preview's title. */
internal val ContentImportPreview.label: String? get() = title

/** Where import failures are shown to the user. */
internal val AgentTaskController.eventBus: ImportErrorReporter get() = quinary as ImportErrorReporter

internal fun ImportErrorReporter.showMessage(message: String) = show(message)

/*
 * The import tracker slot (kind 10's quaternary): the chat session coordinator that
 * ServiceWiring.createRuntimeBridge hands this controller. ChatSessionCoordinator is AgentRunService
 * (its subclass under the factory's name), so the parts read here are AgentRunService's fields
 * (application, store, assistantStore, agentClient = the world-book store, the content-import
 * revision, errorLogger = the status callback, chatStateRefresher = the import-owner supplier).
 * Worked out from ImportPreviewTask.run, ServiceWiring.createChatSessionCoordinator and
 * AgentRunService's constructor.
 */
internal val AgentTaskController.actionAdapter: ChatSessionCoordinator get() = quaternary as ChatSessionCoordinator

internal val ChatSessionCoordinator.importContext: Context get() = application as Context

/** Bumped after an import so selections made against the old content are seen as stale. */
internal val ChatSessionCoordinator.revision: AtomicLong get() = contentImportSelectionRevision

/** The world-book store (AgentRunService's worldBookStore place). */
internal val ChatSessionCoordinator.entryStore: McaServiceHub get() = agentClient

/** Imports a parsed character card as a new assistant (finishCharacterCardImport's body). */
@Suppress("UNUSED_PARAMETER")
internal suspend fun ChatSessionCoordinator.importCharacterCard(parsed: Any?, scope: ScopeKind?, previewId: String?): Boolean =
    CharacterCardImport.finishCharacterCardImport(assistantStore, parsed)

/** A callback bound to the coordinator; kind 1: show a status message through its status callback (errorLogger). */
internal class AdapterCallback(private val adapter: ChatSessionCoordinator, private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        check(kind == 1) { "AdapterCallback: unknown kind $kind" }
        adapter.errorLogger.c(message)
    }
}

/** A supplier bound to the coordinator; kind 0: the owner an import is filed under now (its chatStateRefresher). */
internal class AdapterSupplier(private val adapter: ChatSessionCoordinator, private val kind: Int) : () -> OwnerKey {
    override fun invoke(): OwnerKey {
        check(kind == 0) { "AdapterSupplier: unknown kind $kind" }
        return adapter.chatStateRefresher.b() as OwnerKey
    }
}

/*
 * loadPreview's view of a memory repository: its spaces as (id, name) rows, and the database the
 * per-space count query runs on. Worked out from loadPreview and CommitCommitted (which lists the
 * same spaces through listSpacesWithCounts).
 */
internal class MemorySpaceRow(val id: String, val name: String)

internal class MemorySpaceListing(private val support: McaAgentSupport) {
    /** Every memory space, oldest first. */
    suspend fun loadSpaces(): List<MemorySpaceRow> =
        support.listSpacesWithCounts().map { (space, _) -> MemorySpaceRow(space.spaceId, space.displayName) }

    /** At most [limit] memory spaces, most recently updated first. */
    suspend fun recentSpaces(limit: Int): List<MemorySpaceRow> =
        support.listSpacesWithCounts().map { it.first }.sortedByDescending { it.updatedAt }.take(limit)
            .map { space -> MemorySpaceRow(space.spaceId, space.displayName) }

    val spaceDao: MemorySpaceListing get() = this

    val database: RoomDatabase get() = support.memoryDatabase
}

internal val MemoryRepository.spaceSource: MemorySpaceListing get() = MemorySpaceListing(store)

internal val MemoryRepository.memoryStore: MemorySpaceListing get() = MemorySpaceListing(store)
