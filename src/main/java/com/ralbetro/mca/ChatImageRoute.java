package com.ralbetro.mca;

/**
 * Where a chat message goes after the image intent check. The sender branches on the ordinal: 0
 * generates an image, 1 sends it as plain chat, 2 asks the user first because the intent is
 * ambiguous, so the order is fixed.
 */
public enum ChatImageRoute {
    GENERATE,
    CHAT,
    AMBIGUOUS
}
