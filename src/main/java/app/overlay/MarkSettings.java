package app.overlay;

/**
 * The floating mark's settings as stored in JSON (see OverlayUi.parseMarkSettings); the same
 * bounds as OverlaySettings: bubbleLines 0..5, markSizeDp 44..64, position fractions 0..1.
 */
public final class MarkSettings {
    public final boolean enabled;
    public final int bubbleLines;
    public final boolean notifyReplies;
    public final boolean draggable;
    public final boolean streaming;
    public final boolean commandApproval;
    public final int markSizeDp;
    public final MarkPosition position;

    /** The defaults, as the parser falls back to them for missing keys. */
    public MarkSettings() {
        this(false, 3, true, true, true, true, 48, new MarkPosition(1.0F, 0.18F));
    }

    public MarkSettings(boolean enabled, int bubbleLines, boolean notifyReplies, boolean draggable, boolean streaming,
            boolean commandApproval, int markSizeDp, MarkPosition position) {
        ee.l_2.i("position", position);
        this.enabled = enabled;
        this.bubbleLines = bubbleLines;
        this.notifyReplies = notifyReplies;
        this.draggable = draggable;
        this.streaming = streaming;
        this.commandApproval = commandApproval;
        this.markSizeDp = markSizeDp;
        this.position = position;
    }

    /** A copy with the numbers bounded; a non-finite position fraction becomes 0. */
    public final MarkSettings normalized() {
        return new MarkSettings(this.enabled, ge.a_2.p(this.bubbleLines, 0, 5), this.notifyReplies, this.draggable,
                this.streaming, this.commandApproval, ge.a_2.p(this.markSizeDp, 44, 64),
                new MarkPosition(fraction(this.position.x), fraction(this.position.y)));
    }

    private static float fraction(float value) {
        return Float.isInfinite(value) || Float.isNaN(value) ? 0.0F : ge.a_2.o(value, 0.0F, 1.0F);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkSettings)) {
            return false;
        }
        MarkSettings that = (MarkSettings) other;
        return this.enabled == that.enabled && this.bubbleLines == that.bubbleLines
                && this.notifyReplies == that.notifyReplies && this.draggable == that.draggable
                && this.streaming == that.streaming && this.commandApproval == that.commandApproval
                && this.markSizeDp == that.markSizeDp && this.position.equals(that.position);
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.enabled);
        hash = hash * 31 + this.bubbleLines;
        hash = hash * 31 + Boolean.hashCode(this.notifyReplies);
        hash = hash * 31 + Boolean.hashCode(this.draggable);
        hash = hash * 31 + Boolean.hashCode(this.streaming);
        hash = hash * 31 + Boolean.hashCode(this.commandApproval);
        hash = hash * 31 + this.markSizeDp;
        return hash * 31 + this.position.hashCode();
    }

    @Override
    public String toString() {
        return "MarkSettings(enabled=" + this.enabled + ", bubbleLines=" + this.bubbleLines + ", notifyReplies="
                + this.notifyReplies + ", draggable=" + this.draggable + ", streaming=" + this.streaming
                + ", commandApproval=" + this.commandApproval + ", markSizeDp=" + this.markSizeDp + ", position="
                + this.position + ")";
    }
}
