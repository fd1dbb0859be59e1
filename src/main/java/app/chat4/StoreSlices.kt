package app.chat4

import com.ralbetro.mca.EventBus
import com.ralbetro.mca.MainStore

/*
 * The slice stores AppComponentFactory builds by name, each over the same reader/writer pair as the
 * ServiceWiring observer of that part of the state (worked out from which Fields class each reader
 * of the slice reads: LocalImageServices derives ValueMapper(4) from the image slice, which reads
 * ImageGenerationFields). They are made with MainStore.derive, so each value is an EventBus and,
 * through UiStore, a ReducerStore: one slice feeds holders of either name (EventForwarder takes an
 * EventBus, LocalImageServices ReducerStores).
 */

/** The image-generation slice (ImageGenerationFields): ServiceWiring.observeWorkspaceState's pair. */
internal fun imageSlice(store: MainStore): EventBus = store.derive(RunStateMapper(29), StateProjections(18))

/** The image-library slice: ServiceWiring.observeImageLibraryState's pair. */
internal fun imageLibrarySlice(store: MainStore): EventBus = store.derive(ModelFactory(18), ExecutedResult(6))

/**
 * The runtime slice (RuntimeProfileFields: loaded model, stats, engine lifecycle, tuning) over
 * ServiceWiring.observeSessionState's pair, as the RuntimeHost that RuntimeDependencies (the
 * hub's ModelIndex, "built on the shared engine and the runtime slice") takes.
 */
internal fun runtimeSlice(store: MainStore): com.ralbetro.mca.RuntimeHost =
    com.ralbetro.mca.RuntimeHost(store, RunStateMapper(18), StateProjections(7))

/**
 * The chat request slice (ChatRequestOptions: input, quoted message, pending image drafts, status)
 * over ServiceWiring.observeImageGateState's pair: the chat turn pipeline (ChatRequestHandler) takes it
 * as its store, and every update its image prompt bridge (ImagePromptResolver) makes on that store
 * reads ChatRequestOptions (ErrorStateUpdater 2/3, ImageDescriptionFailureHandler, TextTransformFunction).
 */
internal fun conversationSlice(store: MainStore): EventBus = store.derive(ModelFactory(13), ExecutedResult(2))

/**
 * The chat run coordinator's second slice (SessionSyncPort.backupState): the knowledge-library
 * slice (KnowledgeLibraryFields) over ServiceWiring.observeChatHistoryState's pair. Its one writer,
 * SupportUtils.releaseWorldBookOwners (through RetainedOwnerSync), puts the world books left after
 * releasing owners there with ad.v0_2 kind 3, which copies a KnowledgeLibraryFields.
 */
internal fun chatRunSlice(store: MainStore): EventBus = store.derive(RunStateMapper(17), StateProjections(5))

/**
 * The session port's first slice: the cloud model settings slice (CloudModelConfigFields, with the
 * pending image translation draft and the status) over ServiceWiring.createPromptCollect's pair. Its
 * reader, the confirm of a reviewed image prompt (ChatFunctionAdapter 2), reads the snapshot, sets
 * the status and clears the draft there (TaskDispatcher 0 copies a CloudModelConfigFields).
 */
internal fun sessionSlice(store: MainStore): EventBus = store.derive(RunStateMapper(28), StateProjections(16))
