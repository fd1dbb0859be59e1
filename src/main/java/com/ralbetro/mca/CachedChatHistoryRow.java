/*
 * Holds a ChatHistoryItem together with the ChatHistoryRowDependencies it goes with, so two rows
 * are equal only when both parts match through Intrinsics.e, and the hash and text form also cover
 * both.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import app.chat3.ChatHistoryItem;

public final class CachedChatHistoryRow {

    public final ChatHistoryRowDependencies dependencies;
    public final ChatHistoryItem item;

    public CachedChatHistoryRow(ChatHistoryRowDependencies dependencies, ChatHistoryItem item) {
        this.dependencies = dependencies;
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedChatHistoryRow)) {
            return false;
        }
        CachedChatHistoryRow cachedChatHistoryRow = (CachedChatHistoryRow) obj;

        if (!Intrinsics.e(this.dependencies, cachedChatHistoryRow.dependencies)) {
            return false;
        }
        if (!Intrinsics.e(this.item, cachedChatHistoryRow.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; with a dependencies hash of 2 and an item hash of 5
        // the result is 5 + 2 * 31 = 67.
        return this.item.hashCode() + (this.dependencies.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CachedChatHistoryRow(dependencies=" + this.dependencies + ", item=" + this.item + ")";
    }
}
