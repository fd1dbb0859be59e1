/*
 * Immutable overlay preferences: whether the overlay is on, bubble line count, reply
 * notifications, dragging, streaming, command approval, ball size in dp, and position as x and y
 * fractions. copy$default builds a modified copy in which each set mask bit keeps the old field.
 * normalized uses it to bring lines, size and position into fixed bounds while leaving the other
 * fields as they were. Equality, hashing and toString cover all eight fields.
 */
package app.overlay;

import app.chat3.ComposeUtilsKt;
import app.util.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class OverlaySettings {
    public final boolean commandApprovalEnabled;
    public final boolean enabled;
    public final int bubbleLines;
    public final int markSizeDp;
    public final boolean notifyReplies;
    public final boolean draggable;
    public final OverlayPosition position;
    public final boolean streamingEnabled;

    /**
     * Parameter order differs from field order; copy$default and the no-argument constructor
     * follow this parameter order.
     */
    public OverlaySettings(
            boolean enabled,
            int bubbleLines,
            boolean notifyReplies,
            boolean draggable,
            boolean streamingEnabled,
            boolean commandApprovalEnabled,
            int markSizeDp,
            OverlayPosition position) {
        this.enabled = enabled;
        this.bubbleLines = bubbleLines;
        this.notifyReplies = notifyReplies;
        this.draggable = draggable;
        this.streamingEnabled = streamingEnabled;
        this.commandApprovalEnabled = commandApprovalEnabled;
        this.markSizeDp = markSizeDp;
        this.position = position;
    }

    /**
     * Mask bits follow the parameter order: 1 enabled, 2 bubbleLines, 4 notifyReplies, 8
     * draggable, 16 streamingEnabled, 32 commandApprovalEnabled, 64 markSizeDp, 128 position. A
     * set bit keeps self's value and ignores the argument; a clear bit takes the argument.
     */
    public static OverlaySettings copy$default(
            OverlaySettings self,
            boolean enabled,
            int bubbleLines,
            boolean notifyReplies,
            boolean draggable,
            boolean streamingEnabled,
            boolean commandApprovalEnabled,
            int markSizeDp,
            OverlayPosition position,
            int mask) {
        boolean newEnabled = (mask & 1) != 0 ? self.enabled : enabled;
        int newBubbleLines = (mask & 2) != 0 ? self.bubbleLines : bubbleLines;
        boolean newNotifyReplies = (mask & 4) != 0 ? self.notifyReplies : notifyReplies;
        boolean newDraggable =
                (mask & 8) != 0 ? self.draggable : draggable;
        boolean newStreamingEnabled =
                (mask & 16) != 0 ? self.streamingEnabled : streamingEnabled;
        boolean newCommandApprovalEnabled =
                (mask & 32) != 0
                        ? self.commandApprovalEnabled
                        : commandApprovalEnabled;
        int newMarkSizeDp =
                (mask & 64) != 0 ? self.markSizeDp : markSizeDp;
        OverlayPosition newPosition =
                (mask & 128) != 0
                        ? self.position
                        : position;
        return new OverlaySettings(
                newEnabled, newBubbleLines, newNotifyReplies, newDraggable, newStreamingEnabled, newCommandApprovalEnabled, newMarkSizeDp, newPosition);
    }

    public final OverlaySettings normalized() {
        // Bubble lines are passed with bounds 0 and 5, and mark size with bounds 44 and 64.
        int clampedLines = ge.a_2.p(
                this.bubbleLines, 0, 5);
        int clampedSize = ge.a_2.p(
                this.markSizeDp, 44, 64);
        float x =
                this.position.xFraction;
        // A NaN or infinite x becomes 0.0 before the 0..1 bounds are applied, so such values never
        // reach the bounds call.
        float clampedX =
                Float.isInfinite(x) || Float.isNaN(x)
                        ? 0.0f
                        : ge.a_2.o(
                        x,
                        0.0f,
                        1.0f);
        float y =
                this.position.yFraction;
        // Mask 61 is 1+4+8+16+32, so the five false booleans are ignored and self's flags are
        // kept. Bits 2, 64 and 128 are clear, so only lines, size and the rebuilt position change.
        // y gets the same non-finite check as x.
        return copy$default(
                this,
                false,
                clampedLines,
                false,
                false,
                false,
                false,
                clampedSize,
                new OverlayPosition(
                        clampedX,
                        (Math.abs(y)
                                > Float.MAX_VALUE
                                || Float.isInfinite(
                                y)
                                || Float.isNaN(
                                y))
                                ? 0.0f
                                : ge.a_2.o(
                                y,
                                0.0f,
                                1.0f)),
                61);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlaySettings)) {
            return false;
        }
        OverlaySettings that =
                (OverlaySettings) other;
        if (this.enabled != that.enabled) {
            return false;
        }
        if (this.bubbleLines != that.bubbleLines) {
            return false;
        }
        if (this.notifyReplies != that.notifyReplies) {
            return false;
        }
        if (this.draggable != that.draggable) {
            return false;
        }
        if (this.streamingEnabled != that.streamingEnabled) {
            return false;
        }
        if (this.commandApprovalEnabled != that.commandApprovalEnabled) {
            return false;
        }
        if (this.markSizeDp != that.markSizeDp) {
            return false;
        }
        if (!ee.l_2.e(
                this.position,
                that.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds enabled, bubbleLines, the four remaining flags and markSizeDp with multiplier 31
        // in constructor order, then adds position's hash, so each field that equals compares also
        // feeds the hash.
        return this.position.hashCode()
                + ComposeUtilsKt.hashCombine(
                this.markSizeDp,
                HashUtils.combineBoolean(
                        HashUtils.combineBoolean(
                                HashUtils.combineBoolean(
                                        HashUtils.combineBoolean(
                                                ComposeUtilsKt.hashCombine(
                                                        this.bubbleLines,
                                                        Boolean.hashCode(this.enabled) *
                                                                31,
                                                        31),
                                                31,
                                                this.notifyReplies),
                                        31,
                                        this.draggable),
                                31,
                                this.streamingEnabled),
                        31,
                        this.commandApprovalEnabled),
                31);
    }

    @Override
    public final String toString() {
        StringBuilder sb =
                new StringBuilder(
                        "DshOverlaySettings(enabled=");
        sb.append(this.enabled);
        sb.append(", bubbleLines=");
        sb.append(this.bubbleLines);
        sb.append(", notifyReplies=");
        // appendBoolPair receives the labels and values for notifyReplies and draggable here, and
        // for streamingEnabled and commandApprovalEnabled below. The second call is passed the ",
        // markSizeDp=" label, and markSizeDp's value is appended right after it.
        StringBuilderUtils.appendBoolPair(
                ", draggable=",
                ", streamingEnabled=",
                sb,
                this.notifyReplies,
                this.draggable);
        StringBuilderUtils.appendBoolPair(
                ", commandApprovalEnabled=",
                ", markSizeDp=",
                sb,
                this.streamingEnabled,
                this.commandApprovalEnabled);
        sb.append(this.markSizeDp);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Defaults: overlay off, 3 bubble lines, the four other flags on, a 48 dp mark and position
     * (1.0, 0.18). The 3 and 48 are also OverlayState's starting values, and both lie within the
     * bounds normalized applies.
     */
    public OverlaySettings() {
        this(false, 3, true, true, true, true, 48, new OverlayPosition(1.0f, 0.18f));
    }
}
