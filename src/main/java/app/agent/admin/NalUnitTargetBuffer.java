package app.agent.admin;

import java.util.Arrays;

/**
 * Collects one NAL unit of a single target type, prefixed by its 00 00 01 start code. A unit of
 * another type is ignored; a finished unit is marked completed until the next reset or start.
 */
public final class NalUnitTargetBuffer {

    public final int targetType;
    public boolean isFilling;
    public boolean isCompleted;
    public byte[] nalData;
    public int nalLength;

    public NalUnitTargetBuffer(int targetType) {
        this.targetType = targetType;
        byte[] buffer = new byte[131];
        buffer[2] = 1;
        this.nalData = buffer;
    }

    public final void reset() {
        this.isFilling = false;
        this.isCompleted = false;
    }

    /** Starts a unit: filling only when type is the target type; the data restarts after the prefix. */
    public final void startNalUnit(int type) {
        if (this.isFilling) {
            throw new IllegalStateException();
        }
        boolean target = type == this.targetType;
        this.isFilling = target;
        if (target) {
            this.nalLength = 3;
            this.isCompleted = false;
        }
    }

    public final void appendToNalUnit(byte[] data, int offset, int limit) {
        if (!this.isFilling) {
            return;
        }
        int readLength = limit - offset;
        int needed = this.nalLength + readLength;
        if (this.nalData.length < needed) {
            this.nalData = Arrays.copyOf(this.nalData, needed * 2);
        }
        System.arraycopy(data, offset, this.nalData, this.nalLength, readLength);
        this.nalLength = needed;
    }

    /** Ends the unit, dropping the last discardPadding bytes; true when a target unit was open. */
    public final boolean endNalUnit(int discardPadding) {
        if (!this.isFilling) {
            return false;
        }
        this.nalLength -= discardPadding;
        this.isFilling = false;
        this.isCompleted = true;
        return true;
    }
}
