/*
 * Immutable record of one startup stage reached at a point in time within an epoch. Equality,
 * hashing and the text form all cover epoch, stage and atMillis.
 */
package startup;

import app.chat3.ComposeUtilsKt;

import ee.l_2;

public final class StartupEvent {

    public final long epoch;
    public final StartupStage stage;
    public final long atMillis;

    public StartupEvent(long epoch, StartupStage stage, long atMillis) {
        l_2.i("stage", stage);
        this.epoch = epoch;
        this.stage = stage;
        this.atMillis = atMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartupEvent)) {
            return false;
        }
        StartupEvent startupEvent = (StartupEvent) other;
        return this.epoch == startupEvent.epoch && this.stage == startupEvent.stage && this.atMillis == startupEvent.atMillis;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: (hash(epoch) * 31 + hash(stage)) * 31 + hash(atMillis).
        // Epoch 1 hashes to 1, giving (31 + hash(stage)) * 31 plus the atMillis hash. stage is
        // dereferenced here, so it must be non-null.
        return Long.hashCode(this.atMillis) + ((this.stage.hashCode() + (Long.hashCode(this.epoch) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshStartupEvent(epoch=");
        sb.append(this.epoch);
        sb.append(", stage=");
        sb.append(this.stage);
        return ComposeUtilsKt.appendLongParts(this.atMillis, ", atMillis=", ")", sb);
    }
}
