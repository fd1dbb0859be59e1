/*
 * Comparator with orderings picked by sortKind: 0 compares Files by name, 1 compares
 * AgentFileEntry by logicalPath, and 2 or any other value compares AgentStoredArtifact by
 * artifact.sha256, each through b_2.j.
 */
package app.agent2;

import agent.AgentFileEntry;
import java.io.File;
import java.util.Comparator;
import wl.b_2;

public final class SortComparator implements Comparator {
    public final int sortKind;

    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // The casts are unchecked, so elements must be the type that sortKind implies, or compare
        // throws ClassCastException.
        switch (this.sortKind) {
            case 0:
                return b_2.j(((File) left).getName(), ((File) right).getName());
            case 1:
                return b_2.j(((AgentFileEntry) left).logicalPath, ((AgentFileEntry) right).logicalPath);
            case 2:
                return b_2.j(((AgentStoredArtifact) left).artifact.sha256, ((AgentStoredArtifact) right).artifact.sha256);
            default:
                return b_2.j(((AgentStoredArtifact) left).artifact.sha256, ((AgentStoredArtifact) right).artifact.sha256);
        }
    }
}
