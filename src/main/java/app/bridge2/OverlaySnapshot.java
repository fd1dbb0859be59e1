package app.bridge2;

import app.format.BooleanLabelAppender;
import app.intrinsics.Intrinsics;
import app.metadata.MetadataUtils;
import ah.IdValidator;
import app.util.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class OverlaySnapshot {
    public final boolean running;
    public final boolean engineUp;
    public final boolean granted;
    public final boolean visible;
    public final String message;

    /**
     * Message may be null. Otherwise it holds at most 300 characters, and none of them may be a
     * character IdValidator forbids.
     */
    public OverlaySnapshot(boolean running, boolean engineUp, boolean granted, boolean visible, String message) {
        this.running = running;
        this.engineUp = engineUp;
        this.granted = granted;
        this.visible = visible;
        this.message = message;
        // The fields are set before these checks, but a failing check throws, so no instance is
        // returned.
        if(message != null && message.length() > 300) {
            throw new IllegalArgumentException("overlay message exceeds the status detail limit");
        }
        if(message != null) {
            for(int index = 0; index < message.length(); ++index) {
                if(IdValidator.isForbiddenChar(message.charAt(index))) {
                    throw new IllegalArgumentException("overlay message must be a prompt-free single line");
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OverlaySnapshot)) {
            return false;
        }
        if(this.running != ((OverlaySnapshot)other).running) {
            return false;
        }
        if(this.engineUp != ((OverlaySnapshot)other).engineUp) {
            return false;
        }
        if(this.granted != ((OverlaySnapshot)other).granted) {
            return false;
        }
        if(this.visible != ((OverlaySnapshot)other).visible) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((OverlaySnapshot)other).message);
    }

    @Override
    public final int hashCode() {
        // Folds the four flags in field order, then adds the message hash. A null message adds 0.
        int hash = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(Boolean.hashCode(this.running) * 0x1F, 0x1F, this.engineUp), 0x1F, this.granted), 0x1F, this.visible);
        String text = this.message;
        return hash + (text == null ? 0 : text.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name is DshOverlaySnapshot, not the class name.
        StringBuilder builder = BooleanLabelAppender.begin("DshOverlaySnapshot(running=", ", engineUp=", ", granted=", this.running, this.engineUp);
        StringBuilderUtils.appendPair(", visible=", ", message=", builder, this.granted, this.visible);
        return MetadataUtils.finish(builder, this.message, ")");
    }
}
