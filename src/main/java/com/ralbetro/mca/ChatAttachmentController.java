package com.ralbetro.mca;

import collections.LazyRef;
import theme.ThemeRefresher;
import wiring.LazyFlag;

/**
 * The chat attachments controller under the name ChatActionHandler's input change (opcode 11) and upload (opcode 15)
 * read it by (viewModel.features.imageLibrary): ImageLibraryController, which ServiceWiring.createImageLibraryController
 * builds over the attachment slice (ModelFactory 21: ChatAttachmentFields, the input, images and files), extends it.
 * events is that slice store, refreshFlag its StateAccessor (kind 21: a chat image preparation is pending), refresher
 * its bound invalidatePendingChatImagePreparation, scope / application / imageAssetMutex / imageAssetDirectory the
 * factory's app storage, application and the container's image asset write mutex and directory,
 * imageLibraryCommitPort its state task (SwitchTask 26) read as a lazy (as an ImageLibraryCommitPort over its value), statusReporter / uploadReporter status
 * reporters over the application (as AgentRunService's: shown as the app's status notice). The upload's appearance
 * store is the chat session coordinator's (AgentRunService), which ChatActionHandler reads there.
 */
public abstract class ChatAttachmentController {
    public final EventBus events;
    public final LazyFlag refreshFlag;
    public final ThemeRefresher refresher;
    public final Object scope;
    public final Object application;
    public final Object imageAssetMutex;
    public final Object imageAssetDirectory;
    public final LazyRef imageLibraryCommitPort;
    public final StatusReporter statusReporter;
    public final StatusReporter uploadReporter;

    protected ChatAttachmentController(Object store, Object stateAccessor, Object invalidateImagePreparation, Object scope,
            Object application, Object imageAssetMutex, Object imageAssetDirectory, Object stateTask) {
        this.events = store instanceof EventBus ? (EventBus) store : null;
        this.refreshFlag = stateAccessor instanceof de.a_2 ? new LazyFlag((de.a_2) stateAccessor) : null;
        this.refresher = invalidateImagePreparation instanceof app.download.ActionHandler
                ? new ThemeRefresher((app.download.ActionHandler) invalidateImagePreparation) : null;
        this.scope = scope;
        this.application = application;
        this.imageAssetMutex = imageAssetMutex;
        this.imageAssetDirectory = imageAssetDirectory;
        this.imageLibraryCommitPort = stateTask instanceof app.task.SwitchTask ? lazyOf((app.task.SwitchTask) stateTask) : null;
        this.statusReporter = application instanceof McaApplication ? new StatusReporter((McaApplication) application) : null;
        this.uploadReporter = this.statusReporter;
    }

    /** The task's value read each time through its get(), as the commit port over it. */
    private static LazyRef lazyOf(app.task.SwitchTask task) {
        return new LazyRef() {
            @Override
            public Object getValue() {
                return new library.ImageLibraryCommitPort(task.get());
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        };
    }
}
