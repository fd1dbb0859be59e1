/*
 * Holds four busy flags, one per cleanup target, and reduces them to a single answer. isAnyBusy is
 * true when at least one flag is set, and getValue, a and isBusy return that same answer. equals
 * compares the four flags one by one, and hashCode folds the same four flags together using a
 * multiplier of 31.
 */
package app.settings2;

public final class SettingsCleanupBusyUiState {
    public final boolean chatHistory;

    public final boolean fileLibrary;

    public final boolean imageLibrary;

    public final boolean persistentPrefixCache;

    /**
     * The parameter order is chatHistory, imageLibrary, fileLibrary, persistentPrefixCache. That
     * differs from the order the fields are declared in, so callers must follow the parameters.
     */
    public SettingsCleanupBusyUiState(boolean chatHistory, boolean imageLibrary, boolean fileLibrary, boolean persistentPrefixCache) {
        this.chatHistory = chatHistory;
        this.imageLibrary = imageLibrary;
        this.fileLibrary = fileLibrary;
        this.persistentPrefixCache = persistentPrefixCache;
    }

    /**
     * For example, (false, false, true, false) gives true, and all four false gives false.
     */
    public final boolean isAnyBusy() {
        if (this.chatHistory || this.imageLibrary || this.fileLibrary || this.persistentPrefixCache) {
            return true;
        }
        return false;
    }

    /** isAnyBusy under the name BundleReport's cleanup section keys its task by. */
    public final Boolean getValue() {
        return isAnyBusy();
    }

    /** isAnyBusy under the name AgentSuspendTask kind 14 reads (SettingsUiState.resetRequest). */
    public final boolean a() {
        return isAnyBusy();
    }

    /** isAnyBusy under the name ComposeContentLambda reads. */
    public final boolean isBusy() {
        return isAnyBusy();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or any other type fails this instanceof test, so it is never equal.
        if (!(other instanceof SettingsCleanupBusyUiState)) {
            return false;
        }
        SettingsCleanupBusyUiState cleanupBusyUiState = (SettingsCleanupBusyUiState) other;
        if (this.chatHistory != cleanupBusyUiState.chatHistory) {
            return false;
        }
        if (this.imageLibrary != cleanupBusyUiState.imageLibrary) {
            return false;
        }
        if (this.fileLibrary != cleanupBusyUiState.fileLibrary) {
            return false;
        }
        return this.persistentPrefixCache == cleanupBusyUiState.persistentPrefixCache;
    }

    @Override
    public final int hashCode() {
        // chatHistory seeds the value and persistentPrefixCache is added last. These are the same
        // four flags that equals compares, so equal objects hash the same.
        return Boolean.hashCode(this.persistentPrefixCache) + l.e0_2.e(l.e0_2.e(Boolean.hashCode(this.chatHistory) * 31, 31, this.imageLibrary), 31, this.fileLibrary);
    }

    @Override
    public final String toString() {
        return vk.x_2.k(", persistentPrefixCache=", ")", vk.x_2.m("SettingsCleanupBusyUiState(chatHistory=", ", imageLibrary=", ", fileLibrary=", this.chatHistory, this.imageLibrary), this.fileLibrary, this.persistentPrefixCache);
    }
}
