package com.ralbetro.mca;

/**
 * The image library controller, built two ways by app.chat4.ServiceWiring: createImageLibraryController
 * (over the application's store selection, the container's image asset write mutex and directory, the
 * startup reconciliation task, the prompt-token measurement hub and the vision attachment port) and
 * createChatContextRuntime (for the chat image coordinator: the image library and chat selection
 * states, status reporter, token set and the coordinator's shared callbacks). Each constructor keeps
 * its parts under the factory's names; the slots the other form fills stay null. No member of it is
 * read elsewhere yet, except through ChatAttachmentController (the first form is the chat attachments controller
 * ChatActionHandler's input change and upload read; its members hide application and statusReporter here).
 */
public final class ImageLibraryController extends ChatAttachmentController {
    public final Object application;
    public final Object appStorage;
    public final Object imageStore;
    public final Object stateAccessor;
    public final Object showStatus;
    public final Object fail;
    public final Object invalidateImagePreparation;
    public final Object reconciliationTask;
    public final Object imageAssetWriteMutex;
    public final Object imageAssetDirectory;
    public final Object stateTask;
    public final Object tokenMeasurementHost;
    public final Object visionAttachmentPort;
    public final Object chatSessionStore;
    public final Object imageLibraryState;
    public final Object chatSelectionState;
    public final Object statusReporter;
    public final Object tokenSet;
    public final Object conditionSupplier;
    public final Object lambdaDispatch;
    public final Object stateAccessor2;
    public final Object adapterContent;
    public final Object actionAdapter;
    public final Object continueImageTurn;

    public ImageLibraryController(Object application, app.storage.AppStorage appStorage, Object imageStore, Object stateAccessor, Object showStatus, Object fail, Object invalidateImagePreparation, Object reconciliationTask, Object imageAssetWriteMutex, Object imageAssetDirectory, Object stateTask, Object tokenMeasurementHost, Object visionAttachmentPort, Object chatSessionStore) {
        super(imageStore, stateAccessor, invalidateImagePreparation, appStorage, application, imageAssetWriteMutex, imageAssetDirectory, stateTask);
        this.application = application;
        this.appStorage = appStorage;
        this.imageStore = imageStore;
        this.stateAccessor = stateAccessor;
        this.showStatus = showStatus;
        this.fail = fail;
        this.invalidateImagePreparation = invalidateImagePreparation;
        this.reconciliationTask = reconciliationTask;
        this.imageAssetWriteMutex = imageAssetWriteMutex;
        this.imageAssetDirectory = imageAssetDirectory;
        this.stateTask = stateTask;
        this.tokenMeasurementHost = tokenMeasurementHost;
        this.visionAttachmentPort = visionAttachmentPort;
        this.chatSessionStore = chatSessionStore;
        this.imageLibraryState = null;
        this.chatSelectionState = null;
        this.statusReporter = null;
        this.tokenSet = null;
        this.conditionSupplier = null;
        this.lambdaDispatch = null;
        this.stateAccessor2 = null;
        this.adapterContent = null;
        this.actionAdapter = null;
        this.continueImageTurn = null;
    }

    public ImageLibraryController(Object application, ReducerStore imageStore, Object imageLibraryState, Object chatSelectionState, Object statusReporter, Object tokenSet, Object conditionSupplier, Object lambdaDispatch, Object invalidateImagePreparation, Object stateAccessor, Object stateAccessor2, Object adapterContent, Object actionAdapter, Object continueImageTurn) {
        super(imageStore, stateAccessor, invalidateImagePreparation, null, application, null, null, null);
        this.application = application;
        this.appStorage = null;
        this.imageStore = imageStore;
        this.stateAccessor = stateAccessor;
        this.showStatus = null;
        this.fail = null;
        this.invalidateImagePreparation = invalidateImagePreparation;
        this.reconciliationTask = null;
        this.imageAssetWriteMutex = null;
        this.imageAssetDirectory = null;
        this.stateTask = null;
        this.tokenMeasurementHost = null;
        this.visionAttachmentPort = null;
        this.chatSessionStore = null;
        this.imageLibraryState = imageLibraryState;
        this.chatSelectionState = chatSelectionState;
        this.statusReporter = statusReporter;
        this.tokenSet = tokenSet;
        this.conditionSupplier = conditionSupplier;
        this.lambdaDispatch = lambdaDispatch;
        this.stateAccessor2 = stateAccessor2;
        this.adapterContent = adapterContent;
        this.actionAdapter = actionAdapter;
        this.continueImageTurn = continueImageTurn;
    }
}
