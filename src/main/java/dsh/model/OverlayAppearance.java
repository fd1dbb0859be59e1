/*
 * Holds overlay appearance settings: a mascot id or custom image path, opacity, mark size in dp,
 * bubble line count and two behavior flags. normalized maps raw values onto allowed ones through
 * copy$default, which merges chosen fields from an existing instance; equals, hashCode and
 * toString cover all seven fields.
 */
package dsh.model;

import java.util.Iterator;

import ah.StringsKt;
import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import ee.Intrinsics;
import ge.RangesKt;
import text.BooleanLabelAppender;
import util.HashUtils;

public final class OverlayAppearance {
    public final String mascotId;
    public final String customImagePath;
    public final float opacity;
    public final int markSizeDp;
    public final int bubbleLines;
    public final boolean notifyReplies;
    public final boolean draggable;

    /**
     * No checks here; only copy$default rejects a null mascotId.
     */
    public OverlayAppearance(String mascotId, String customImagePath, float opacity, int markSizeDp, int bubbleLines, boolean notifyReplies, boolean draggable) {
        this.mascotId = mascotId;
        this.customImagePath = customImagePath;
        this.opacity = opacity;
        this.markSizeDp = markSizeDp;
        this.bubbleLines = bubbleLines;
        this.notifyReplies = notifyReplies;
        this.draggable = draggable;
    }

    // Every bit set in mask keeps the matching value of self instead of the argument.
    public static OverlayAppearance copy$default(OverlayAppearance self, String mascotId, String customImagePath, float opacity, int markSizeDp, int bubbleLines, boolean notifyReplies, boolean draggable, int mask) {
        // Example: mask 96 is 32 plus 64, so notifyReplies and draggable come from self and only
        // the other five arguments are used.
        String newMascotId = (mask & 1) != 0 ? self.mascotId : mascotId;
        String newCustomImagePath = (mask & 2) != 0 ? self.customImagePath : customImagePath;
        float newOpacity = (mask & 4) != 0 ? self.opacity : opacity;
        int newMarkSizeDp = (mask & 8) != 0 ? self.markSizeDp : markSizeDp;
        int newBubbleLines = (mask & 16) != 0 ? self.bubbleLines : bubbleLines;
        boolean newNotifyReplies = (mask & 32) != 0 ? self.notifyReplies : notifyReplies;
        boolean newDraggable = (mask & 64) != 0 ? self.draggable : draggable;
        // Makes a null self fail even when the mask reads none of its fields.
        self.getClass();
        Intrinsics.checkNotNullParameter("mascotId", newMascotId);
        return new OverlayAppearance(newMascotId, newCustomImagePath, newOpacity, newMarkSizeDp, newBubbleLines, newNotifyReplies, newDraggable);
    }

    public final OverlayAppearance normalized() {
        Object candidate;
        AdmissionDefaults.INSTANCE.getClass();
        // Searches the known mascots for one whose id equals the trimmed mascotId, ignoring case;
        // a null mascotId matches none, since equalsIgnoreCase returns false for null.
        Iterator iterator = AdmissionDefaults.entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            AdmissionDefaults mascot = (AdmissionDefaults) candidate;
            String id = mascot.id;
            String requestedId = this.mascotId;
            if (id.equalsIgnoreCase(requestedId != null ? StringsKt.trim(requestedId).toString() : null)) {
                break;
            }
        }
        AdmissionDefaults mascotSafe = (AdmissionDefaults) candidate;
        // An unknown or missing id falls back to WHALE; the result keeps the entry's own id, not
        // the caller's spelling.
        if (mascotSafe == null) {
            mascotSafe = AdmissionDefaults.WHALE;
        }
        String mascotId = mascotSafe.id;
        String rawPath = this.customImagePath;
        String path = rawPath != null ? StringsKt.trim(rawPath).toString() : null;
        // A whitespace-only path becomes null, so an empty custom image counts as none.
        if (path != null && StringsKt.isBlank(path)) {
            path = null;
        }
        // Clamps opacity to 0.35..1.0, markSizeDp to 40..96 and bubbleLines to 0..5; for example
        // 0.1, 120 and 7 become 0.35, 96 and 5. Mask 96 keeps notifyReplies and draggable
        // unchanged, so the two false arguments are ignored.
        return copy$default(this, mascotId, path, RangesKt.coerceIn(this.opacity, 0.35f, 1.0f), RangesKt.coerceIn(this.markSizeDp, 40, 96), RangesKt.coerceIn(this.bubbleLines, 0, 5), false, false, 96);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverlayAppearance)) {
            return false;
        }
        OverlayAppearance overlayAppearance = (OverlayAppearance) obj;
        if (!Intrinsics.areEqual(this.mascotId, overlayAppearance.mascotId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customImagePath, overlayAppearance.customImagePath)) {
            return false;
        }
        // Float equality treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (!Float.valueOf(this.opacity).equals(overlayAppearance.opacity)) {
            return false;
        }
        if (this.markSizeDp != overlayAppearance.markSizeDp) {
            return false;
        }
        if (this.bubbleLines != overlayAppearance.bubbleLines) {
            return false;
        }
        if (this.notifyReplies != overlayAppearance.notifyReplies) {
            return false;
        }
        return this.draggable == overlayAppearance.draggable;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31: a null path adds 0, and
        // draggable's hash is added last.
        int result = this.mascotId.hashCode() * 31;
        String path = this.customImagePath;
        return Boolean.hashCode(this.draggable) + HashUtils.mixBoolean(ComposeUtilsKt.hashCombine(this.bubbleLines, ComposeUtilsKt.hashCombine(this.markSizeDp, HashUtils.mixFloat(this.opacity, (result + (path == null ? 0 : path.hashCode())) * 31, 31), 31), 31), 31, this.notifyReplies);
    }

    @Override
    public final String toString() {
        String mascot = this.mascotId;
        String imagePath = this.customImagePath;
        float alpha = this.opacity;
        int markSize = this.markSizeDp;
        int lines = this.bubbleLines;
        boolean notify = this.notifyReplies;
        boolean drag = this.draggable;
        // Output is labeled DshOverlayAppearance and lists all seven fields in declaration order.
        StringBuilder sb = new StringBuilder("DshOverlayAppearance(mascotId=");
        sb.append(mascot);
        sb.append(", customImagePath=");
        sb.append(imagePath);
        sb.append(", opacity=");
        sb.append(alpha);
        sb.append(", markSizeDp=");
        sb.append(markSize);
        sb.append(", bubbleLines=");
        BooleanLabelAppender.appendIntAndBool(sb, lines, ", notifyReplies=", notify, ", draggable=");
        return Formatter.appendBoolEnd(")", sb, drag);
    }
}
