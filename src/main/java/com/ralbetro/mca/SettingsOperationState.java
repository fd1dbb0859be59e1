/*
 * Holds a cleanup operation and a web search mode as an immutable pair, with equals, hashCode and
 * toString built from both fields.
 */
package com.ralbetro.mca;

public final class SettingsOperationState {
    public final LocalDataOperation cleanup;
    public final WebSearchMode webSearch;

    public SettingsOperationState(LocalDataOperation cleanupPolicy, WebSearchMode webSearchMode) {
        this.cleanup = cleanupPolicy;
        this.webSearch = webSearchMode;
    }

    /**
     * Bit 1 of the mask keeps the current cleanup and bit 2 keeps the current webSearch. With mask
     * 2 and a new cleanup, the result has the new cleanup and the old webSearch.
     */
    public static SettingsOperationState copy$default(SettingsOperationState settingsOperationState, LocalDataOperation cleanupPolicy, WebSearchMode webSearchMode, int i) {
        if ((i & 1) != 0) {
            cleanupPolicy = settingsOperationState.cleanup;
        }
        if ((i & 2) != 0) {
            webSearchMode = settingsOperationState.webSearch;
        }
        // Calling getClass throws NullPointerException for a null source, even when the mask
        // replaces both fields.
        settingsOperationState.getClass();
        return new SettingsOperationState(cleanupPolicy, webSearchMode);
    }

    /** copy$default under the name LambdaDispatcher (kind 2) calls it by. */
    public static SettingsOperationState copy(SettingsOperationState settingsOperationState, LocalDataOperation cleanupPolicy, WebSearchMode webSearchMode, int i) {
        return copy$default(settingsOperationState, cleanupPolicy, webSearchMode, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SettingsOperationState) {
                SettingsOperationState settingsOperationState = (SettingsOperationState) obj;
                // Fields are compared by reference with !=, not with equals.
                if (this.cleanup != settingsOperationState.cleanup || this.webSearch != settingsOperationState.webSearch) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LocalDataOperation cleanupPolicy = this.cleanup;
        // A null field contributes 0 here, so either field may be null without breaking hashCode
        // or equals.
        int hashCode = (cleanupPolicy == null ? 0 : cleanupPolicy.hashCode()) * 31;
        WebSearchMode webSearchMode = this.webSearch;
        return hashCode + (webSearchMode != null ? webSearchMode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SettingsOperationState(cleanup=" + this.cleanup + ", webSearch=" + this.webSearch + ")";
    }
}
