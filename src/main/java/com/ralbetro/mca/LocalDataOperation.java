package com.ralbetro.mca;

/**
 * The local data operations the view model runs one at a time (MainViewModel.launchExclusive, which
 * Java callers reach as runLocalDataOperation, logs the operation when it starts one). ChatActionHandler
 * clears the persistent prefix cache through it; ChatActionLambda cases 13-16 run the chat history,
 * image library, file library and prefix cache operations (ChatControllerAction 6, 7, 15 and 4 start
 * them), in that order.
 */
public enum LocalDataOperation {
    CHAT_HISTORY,
    IMAGE_LIBRARY,
    FILE_LIBRARY,
    PERSISTENT_PREFIX_CACHE
}
