/*
 * Immutable journal record naming a phase, a run, an attempt, the version it expects, the staged
 * relative path and a media record. copyWithPhase builds the next entry: it copies the four
 * identifying fields, replaces the phase and picks the media by a mask bit. Equality, hashing and
 * the text form all use the six fields in declaration order.
 */
package app.journal;

import app.chat3.ComposeUtilsKt;
import app.video.VideoMediaRecord;

import ee.l_2;

import l.HashUtils;

public final class JournalEntry {
    public final String phase;
    public final String runId;
    public final String attemptId;
    public final int expectedVersion;
    public final String stagedRelative;
    public final VideoMediaRecord media;

    /**
     * Only attemptId and stagedRelative pass through l_2.i, while phase, runId and media are
     * stored as given.
     */
    public JournalEntry(String phase, String runId, String attemptId, int expectedVersion, String stagedRelative, VideoMediaRecord videoMediaRecord) {
        l_2.i("attemptId", attemptId);
        l_2.i("stagedRelative", stagedRelative);
        this.phase = phase;
        this.runId = runId;
        this.attemptId = attemptId;
        this.expectedVersion = expectedVersion;
        this.stagedRelative = stagedRelative;
        this.media = videoMediaRecord;
    }

    /**
     * Example: mask 0x20 ignores videoMediaRecord, and mask 0 takes it. No other mask bit has any
     * effect, and runId, attemptId, expectedVersion and stagedRelative always come from the source
     * entry.
     */
    public static JournalEntry copyWithPhase(JournalEntry journalEntry, String phase, VideoMediaRecord videoMediaRecord, int mask) {
        String runId = journalEntry.runId;
        String attemptId = journalEntry.attemptId;
        int expectedVersion = journalEntry.expectedVersion;
        String stagedRelative = journalEntry.stagedRelative;
        // Bit 0x20 keeps the entry's current media instead of the given one.
        VideoMediaRecord media = (mask & 0x20) != 0 ? journalEntry.media : videoMediaRecord;
        l_2.i("attemptId", attemptId);
        l_2.i("stagedRelative", stagedRelative);
        return new JournalEntry(phase, runId, attemptId, expectedVersion, stagedRelative, media);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalEntry)) {
            return false;
        }
        JournalEntry journalEntry = (JournalEntry) other;
        return l_2.e(this.phase, journalEntry.phase) && l_2.e(this.runId, journalEntry.runId) && l_2.e(this.attemptId, journalEntry.attemptId) && this.expectedVersion == journalEntry.expectedVersion && l_2.e(this.stagedRelative, journalEntry.stagedRelative) && l_2.e(this.media, journalEntry.media);
    }

    @Override
    public final int hashCode() {
        // Chains phase, runId and attemptId with multiplier 31, then expectedVersion and
        // stagedRelative, and adds media's hash last without a multiplier, matching the order of
        // equals.
        int withAttemptId = HashUtils.hashCombineString(HashUtils.hashCombineString(this.phase.hashCode() * 31, 31, this.runId), 31, this.attemptId);
        int withStagedRelative = HashUtils.hashCombineString(ComposeUtilsKt.hashCombine(this.expectedVersion, withAttemptId, 31), 31, this.stagedRelative);
        return this.media.hashCode() + withStagedRelative;
    }

    @Override
    public final String toString() {
        // Printed under the label Journal rather than the class name.
        StringBuilder sbBuildLabeledBuilder = HashUtils.buildLabeledBuilder("Journal(phase=", this.phase, ", runId=", this.runId, ", attemptId=");
        ComposeUtilsKt.appendWithInt(sbBuildLabeledBuilder, this.attemptId, ", expectedVersion=", this.expectedVersion, ", stagedRelative=");
        sbBuildLabeledBuilder.append(this.stagedRelative);
        sbBuildLabeledBuilder.append(", media=");
        sbBuildLabeledBuilder.append(this.media);
        sbBuildLabeledBuilder.append(")");
        return sbBuildLabeledBuilder.toString();
    }
}
