package com.ralbetro.mca;

/**
 * ModelImportUtils' readers of a UI state view under the name AssistantReplyFixer calls them by (getSecondaryId =
 * the selected assistant id, getResolvedSpec = the chat backend for new turns).
 */
public final class StateSelectors extends ModelImportUtils {
    private StateSelectors() {
    }
}
