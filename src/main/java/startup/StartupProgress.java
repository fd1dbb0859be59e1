/*
 * Immutable snapshot of startup progress: the epoch, the current stage, when it last changed, and
 * a list of StartupEvent entries. The mask constructor forwards to the full constructor with stage
 * null and events set to od.w_2.a. Unlike in StartupEvent, stage may be null here, and hashCode
 * counts a null stage as 0. equals compares all four fields.
 */
package startup;

import app.format.FormatUtils;

import app.hashing.HashUtils;

import app.localapi.Utils;

import ee.l_2;

import java.util.List;

public final class StartupProgress {

    public final long epoch;
    public final StartupStage stage;
    public final long changedAtMillis;
    public final List<StartupEvent> events;

    // Bit 0 and bit 2 of the mask select the default of 0 for epoch and changedAtMillis.
    public StartupProgress(int mask, long epoch, long changedAtMillis) {
        // Bit 1 (value 2) is never read. Mask 5 zeroes both epoch and changedAtMillis, and mask 0
        // keeps both arguments.
        this((mask & 1) != 0 ? 0L : epoch, null, (mask & 4) != 0 ? 0L : changedAtMillis, (List) od.w_2.a);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartupProgress)) {
            return false;
        }
        StartupProgress startupProgress = (StartupProgress) other;
        return this.epoch == startupProgress.epoch && this.stage == startupProgress.stage && this.changedAtMillis == startupProgress.changedAtMillis && l_2.e(this.events, startupProgress.events);
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.epoch) * 31;
        StartupStage stage = this.stage;
        // The epoch hash times 31 plus the stage hash (0 when null), times 31 again, is folded
        // with changedAtMillis by HashUtils.mixLong. The events list hash is then added, so events
        // must be non-null here.
        return this.events.hashCode() + HashUtils.mixLong(this.changedAtMillis, (hashCode + (stage == null ? 0 : stage.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshStartupProgress(epoch=");
        sb.append(this.epoch);
        sb.append(", stage=");
        sb.append(this.stage);
        FormatUtils.appendLongBetween(this.changedAtMillis, ", changedAtMillis=", ", events=", sb);
        return Utils.appendList(sb, this.events, ")");
    }

    /**
     * Each argument is stored as passed; stage may be null, as the mask constructor shows.
     */
    public StartupProgress(long epoch, StartupStage stage, long changedAtMillis, List<StartupEvent> events) {
        this.epoch = epoch;
        this.stage = stage;
        this.changedAtMillis = changedAtMillis;
        this.events = events;
    }
}
