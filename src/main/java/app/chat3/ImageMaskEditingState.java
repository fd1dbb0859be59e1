/*
 * Immutable description of a mask: a list of strokes over a base grayscale that must be 0 or 255,
 * with at most 128 strokes and 32768 points in total. The constructor copies the strokes into an
 * unmodifiable list, adds up their points and rejects any state outside these limits with
 * IllegalArgumentException. addStroke returns a new state and leaves this one unchanged; it checks
 * the same limits first and throws IllegalStateException.
 */
package app.chat3;

import app.intrinsics.Intrinsics;
import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import app.task.SetFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ImageMaskEditingState implements OverlayMode {
    public final int baseGrayscaleValue;
    public final List strokes;
    public final int pointCount;

    public ImageMaskEditingState(int i) {
        // This constructor always starts with no strokes. The base is 0 when the flag bit of value
        // 2 is set, and 255 otherwise; for example, i = 2 gives 0 and i = 0 gives 255.
        this(EmptyList.INSTANCE, (i & 2) != 0 ? 0 : 255);
    }

    public final ImageMaskEditingState addStroke(ImageMaskStroke stroke) {
        List currentStrokes = this.strokes;
        // The test is size >= 128 before the add, so a state with 127 strokes can still take one
        // more and reach the limit the constructor allows.
        if (currentStrokes.size() >= 128) {
            throw new IllegalStateException("Mask state exceeds the stroke limit.");
        }
        // Same as pointCount + newPoints > 32768, but without forming the sum. For example, 32000
        // existing points plus an 800-point stroke gives 32000 > 31968, so it throws.
        if (this.pointCount > 32768 - stroke.points.size()) {
            throw new IllegalStateException("Mask state exceeds the total point limit.");
        }
        return new ImageMaskEditingState(CollectionUtils.plus(currentStrokes, stroke), this.baseGrayscaleValue);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ImageMaskEditingState)) {
            return false;
        }
        ImageMaskEditingState state = (ImageMaskEditingState) obj;
        if (this.baseGrayscaleValue != state.baseGrayscaleValue) {
            return false;
        }
        return Intrinsics.areEqual(this.strokes, state.strokes);
    }

    public final int hashCode() {
        // pointCount is left out of equals and hashCode; it is derived from the strokes, so equal
        // strokes always give an equal count.
        return this.strokes.hashCode() * 31 + this.baseGrayscaleValue;
    }

    public final String toString() {
        return "ImageMaskEditingState(baseGrayscaleValue=" + this.baseGrayscaleValue + ", strokes=" + this.strokes + ")";
    }

    public ImageMaskEditingState(List strokes, int baseGrayscaleValue) {
        this.baseGrayscaleValue = baseGrayscaleValue;
        // The copy into a new ArrayList means later changes to the caller's list do not reach this
        // state.
        List unmodifiableList = Collections.unmodifiableList(new ArrayList(strokes));
        Intrinsics.checkNotNullExpressionValue("unmodifiableList(...)", unmodifiableList);
        this.strokes = unmodifiableList;
        Iterator iterator = this.strokes.iterator();
        int total = 0;
        while (iterator.hasNext()) {
            total += ((ImageMaskStroke) iterator.next()).points.size();
        }
        this.pointCount = total;
        if (!SetFactory.setOf(new Integer[]{0, 255}).contains(this.baseGrayscaleValue)) {
            throw new IllegalArgumentException("Mask base grayscale must be black or white.");
        }
        if (this.strokes.size() > 128) {
            throw new IllegalArgumentException("Mask state exceeds the stroke limit.");
        }
        if (this.pointCount > 32768) {
            throw new IllegalArgumentException("Mask state exceeds the total point limit.");
        }
    }
}
