package com.ralbetro.mca;

import java.util.List;

/**
 * Chat state helpers under the name ChatActionHandler calls them by. sortedSessions: the session list in
 * session order (ImageGenerationSupportKt.sortSessions: pinned first, then newest), which the session
 * delete publishes after dropping the session and adding its replacement.
 */
public final class ChatStateMappers {
    private ChatStateMappers() {
    }

    public static List sortedSessions(List sessions) {
        return ImageGenerationSupportKt.sortSessions(sessions);
    }

    /**
     * The input text as ChatActionHandler's input change writes it into the attachment slice (ValueUpdate kind 20):
     * bounded to the UTF-8 limit (ImageGenerationSupportKt.truncateToUtf8Limit, 256 KiB), with the truncated flag.
     */
    public static UiStyle styleFor(String text) {
        return ImageGenerationSupportKt.truncateToUtf8Limit(text);
    }
}
