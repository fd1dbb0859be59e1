package com.ralbetro.mca;

/**
 * The local data operations the view model runs one at a time (MainViewModel.launchExclusive, which
 * Java callers reach as runLocalDataOperation, logs the operation when it starts one). ChatActionHandler
 * clears the persistent prefix cache through it; ChatActionLambda cases 13-16 run the chat history,
 * image library, file library and prefix cache operations (ChatControllerAction 6, 7, 15 and 4 start
 * them), in that order. The running one is the settings' cleanup slot (SettingsOperationState.cleanup,
 * the first commit's CleanupPolicy / CleanupMode): launchExclusive sets it when it starts one
 * (ChatStateUpdateFunction mode 0, its TaskLogMessage) and clears it when the start gives no job (mode 1)
 * or the job ends (mode 2, the completion handler kind 27, ImageActionHandler's releaseReservation).
 */
public enum LocalDataOperation {
    CHAT_HISTORY,
    IMAGE_LIBRARY,
    FILE_LIBRARY,
    PERSISTENT_PREFIX_CACHE
}
