/*
 * Orders values by one key chosen by kind: 0 a FloatSupplier's value, 1 a BundleIssue's name, 2 a
 * skill id, 3 an MCP server id, 4 a tool descriptor's name and any other value an AgentFileEntry's
 * logical path. Comparisons.compareValues compares the two keys.
 */
package app.tools;

import java.util.Comparator;

import agent.AgentFileEntry;
import agent.Tool;
import mcp.AgentMcpServerRecord;

import app.skill.SnapshotSkill;

import wl.Comparisons;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object arg1, Object arg2) {
        // The casts assume both arguments fit the kind. One element of another type throws
        // ClassCastException while sorting.
        switch (kind) {
            case 0:
                return Comparisons.compareValues(((FloatSupplier) arg1).getValue(), ((FloatSupplier) arg2).getValue());
            case 1:
                return Comparisons.compareValues(((BundleIssue) arg1).name(), ((BundleIssue) arg2).name());
            case 2:
                return Comparisons.compareValues(((SnapshotSkill) arg1).skillId, ((SnapshotSkill) arg2).skillId);
            case 3:
                return Comparisons.compareValues(((AgentMcpServerRecord) arg1).serverId, ((AgentMcpServerRecord) arg2).serverId);
            case 4:
                return Comparisons.compareValues(((Tool) arg1).getDescriptor().name, ((Tool) arg2).getDescriptor().name);
            default:
                return Comparisons.compareValues(((AgentFileEntry) arg1).logicalPath, ((AgentFileEntry) arg2).logicalPath);
        }
    }
}
