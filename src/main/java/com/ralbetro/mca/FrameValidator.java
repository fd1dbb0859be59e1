/*
 * Decides whether a captured screen frame is accepted, rejected with a reason, or dropped.
 * validateFrame first rejects an empty frame, then width or height outside 1 to 4096, then more
 * than 4194304 bytes. Only a frame passing all three is checked for spacing against
 * minIntervalSeconds.
 */
package com.ralbetro.mca;

import dsh.vscreen.Drop;
import dsh.vscreen.FailureCode;
import dsh.vscreen.FrameAccepted;
import dsh.vscreen.FrameDecision;
import dsh.vscreen.MessageRejection;
import dsh.vscreen.ScreenFrame;

public final class FrameValidator {
    public final long minIntervalSeconds;

    public FrameValidator() {
        // 1000 divided by 30, rounded up.
        long divisor = 30;
        // (999 + 30) / 30 = 1029 / 30 = 34 in integer division.
        this.minIntervalSeconds = (999L + divisor) / divisor;
    }

    public FrameValidator(long j) {
        this.minIntervalSeconds = j;
    }

    public final FrameDecision validateFrame(ScreenFrame frame, long j, Long l) {
        if (frame.bytes.length == 0) {
            return new MessageRejection(FailureCode.INVALID_FRAME, "the frame source returned an empty frame");
        }
        if (frame.width <= 0 || frame.height <= 0 || frame.width > 4096 || frame.height > 4096) {
            return new MessageRejection(FailureCode.INVALID_FRAME, "the frame geometry is outside the configured display bounds");
        }
        if (frame.bytes.length > 4194304) {
            return new MessageRejection(FailureCode.FRAME_TOO_LARGE, "the captured frame exceeds the 4194304 byte budget");
        }
        if (l != null) {
            long jLongValue = j - l.longValue();
            // With no previous value l there is no spacing check. A negative gap, where j is
            // earlier than l, is never dropped. With an interval of 34, j = 100 and l = 80 give
            // 20, which is below 34, so the frame is dropped.
            if (0 <= jLongValue && jLongValue < this.minIntervalSeconds) {
                return new Drop();
            }
        }
        return FrameAccepted.INSTANCE;
    }
}
