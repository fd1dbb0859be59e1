package com.ralbetro.mca;

/**
 * The UI snapshot with the chat's local tools switch, the rich block display switch and the status
 * line that reports a change of either.
 */
public final class ContextTrace implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final boolean chatLocalToolsEnabled;
    public final boolean richBlocksEnabled;
    public final String statusMessage;

    public ContextTrace(MainUiState snapshot, boolean chatLocalToolsEnabled, boolean richBlocksEnabled, String statusMessage) {
        ee.l_2.i("snapshot", snapshot);
        this.snapshot = snapshot;
        this.chatLocalToolsEnabled = chatLocalToolsEnabled;
        this.richBlocksEnabled = richBlocksEnabled;
        this.statusMessage = statusMessage;
    }

    /**
     * Each set bit in mask keeps the source's value instead of the argument: 2 the local tools
     * switch, 4 the rich block switch, 8 the status message. The snapshot always comes from the
     * source.
     */
    public static ContextTrace copy$default(ContextTrace source, boolean chatLocalToolsEnabled, boolean richBlocksEnabled, String statusMessage, int mask) {
        if ((mask & 2) != 0) {
            chatLocalToolsEnabled = source.chatLocalToolsEnabled;
        }
        if ((mask & 4) != 0) {
            richBlocksEnabled = source.richBlocksEnabled;
        }
        if ((mask & 8) != 0) {
            statusMessage = source.statusMessage;
        }
        return new ContextTrace(source.snapshot, chatLocalToolsEnabled, richBlocksEnabled, statusMessage);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextTrace)) {
            return false;
        }
        ContextTrace other = (ContextTrace) obj;
        if (!ee.l_2.e(this.snapshot, other.snapshot)) {
            return false;
        }
        if (this.chatLocalToolsEnabled != other.chatLocalToolsEnabled) {
            return false;
        }
        if (this.richBlocksEnabled != other.richBlocksEnabled) {
            return false;
        }
        return ee.l_2.e(this.statusMessage, other.statusMessage);
    }

    @Override
    public final int hashCode() {
        int hash = this.snapshot.hashCode() * 31 + Boolean.hashCode(this.chatLocalToolsEnabled);
        hash = hash * 31 + Boolean.hashCode(this.richBlocksEnabled);
        String str = this.statusMessage;
        return hash * 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ContextTrace(snapshot=" + this.snapshot + ", chatLocalToolsEnabled=" + this.chatLocalToolsEnabled + ", richBlocksEnabled=" + this.richBlocksEnabled + ", statusMessage=" + this.statusMessage + ")";
    }
}
