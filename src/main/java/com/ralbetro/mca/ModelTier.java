package com.ralbetro.mca;

/**
 * The library features the view model opens on demand (MainViewModel.openFeature, which
 * ChatActionLambda cases 13-16 and 21 call with the action that opens each one): the chat history,
 * the image library, the file library and the persistent prefix cache. Only these four are named by
 * the code.
 */
public enum ModelTier {
    CHAT_HISTORY,
    IMAGE_LIBRARY,
    FILE_LIBRARY,
    PERSISTENT_PREFIX_CACHE
}
