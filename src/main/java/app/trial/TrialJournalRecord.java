/*
 * Represents one record of a trial journal: a phase name, the candidate fingerprint, four root
 * paths as strings, a process id, a generation number and an unreadable flag. A static set names
 * the phases counted as active. equals and hashCode use every field, and toString renders them
 * under the DshTrialJournalRecord label.
 */
package app.trial;

import java.util.Set;

import app.task.SetFactory;
import app.tasks.Formatter;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class TrialJournalRecord {

    /**
     * Holds the four phase names LAUNCHING, RUNNING, STOPPING and RECOVERY_REQUIRED; a phase
     * string must match one of these exactly to count as active.
     */
    public static final Set activePhases = SetFactory.setOf(new String[]{"LAUNCHING", "RUNNING", "STOPPING", "RECOVERY_REQUIRED"});
    public final String phase;

    public final String candidateFingerprint;

    public final String candidateRoot;

    public final String homeRoot;

    public final String workspaceRoot;

    public final String tmpRoot;

    public final long pid;

    public final long generation;

    public final boolean unreadable;

    /**
     * pid and generation come first in the parameter list, although they are stored after the
     * strings, so positional callers must follow this order.
     */
    public TrialJournalRecord(long pid, long generation, String phase, String candidateFingerprint, String candidateRoot, String homeRoot, String workspaceRoot, String tmpRoot, boolean unreadable) {
        this.phase = phase;
        this.candidateFingerprint = candidateFingerprint;
        this.candidateRoot = candidateRoot;
        this.homeRoot = homeRoot;
        this.workspaceRoot = workspaceRoot;
        this.tmpRoot = tmpRoot;
        this.pid = pid;
        this.generation = generation;
        this.unreadable = unreadable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this!= o) {
            if (o instanceof TrialJournalRecord) {
                TrialJournalRecord other = (TrialJournalRecord) o;
                // All six strings are compared with equals on this object's values, so a null in
                // any of them here throws NullPointerException.
                if ((this.phase.equals(other.phase)) && (this.candidateFingerprint.equals(other.candidateFingerprint)) && (this.candidateRoot.equals(other.candidateRoot)) && (this.homeRoot.equals(other.homeRoot)) && (this.workspaceRoot.equals(other.workspaceRoot)) && (this.tmpRoot.equals(other.tmpRoot)) && (this.pid == other.pid) && (this.generation == other.generation) && (this.unreadable == other.unreadable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = HashUtils.hashString(this.phase.hashCode() * 31, 31, this.candidateFingerprint);
        int i1 = HashUtils.hashString((i), 31, this.candidateRoot);
        int i2 = HashUtils.hashString((i1), 31, this.homeRoot);
        int i3 = HashUtils.hashString((i2), 31, this.workspaceRoot);
        int i4 = HashUtils.hashString((i3), 31, this.tmpRoot);
        // pid and then generation go through HashUtils.hashLong, and Boolean.hashCode of
        // unreadable, 1231 for true or 1237 for false, is added last.
        return Boolean.hashCode(this.unreadable) + ((HashUtils.hashLong(this.generation, (HashUtils.hashLong(this.pid, (i4), 31)), 31)));
    }

    @Override
    public final String toString() {
        StringBuilder builder =  HashUtils.startBuilder("DshTrialJournalRecord(phase=", this.phase, ", candidateFingerprint=", this.candidateFingerprint, ", candidateRoot=");
        StringBuilderUtils.appendPair(builder, this.candidateRoot, ", homeRoot=", this.homeRoot, ", workspaceRoot=");
        StringBuilderUtils.appendPair(builder, this.workspaceRoot, ", tmpRoot=", this.tmpRoot, ", pid=");
        builder.append(this.pid);
        // generation and unreadable are appended through Formatter helpers that also take the
        // surrounding labels, and the last call returns the finished string.
        Formatter.appendLong(this.generation, ", generation=", ", unreadable=", builder);
        return Formatter.appendBoolean(")", builder, this.unreadable);
    }

}
