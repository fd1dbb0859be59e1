/*
 * Immutable value describing a published image preview: URI string, mode, step, revision and pixel
 * size. equals compares all six fields, and hashCode folds the same six in declaration order with
 * multiplier 31. Two previews whose fields are all identical are therefore interchangeable as map
 * keys or in state comparisons, and toString prints each field with its label.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import app.runtime3.StringFormatter;
import util.HashUtils;

public final class PublishedLocalImagePreview {
    public final String uriString;
    public final String mode;
    public final int step;
    public final long revision;
    public final int width;
    public final int height;

    /**
     * Parameter order differs from field order: step, width, height and revision come first, then
     * uriString and mode. Only mode is passed to Intrinsics.i.
     */
    public PublishedLocalImagePreview(int step, int width, int height, long revision, String uriString, String mode) {
        Intrinsics.i("mode", mode);
        this.uriString = uriString;
        this.mode = mode;
        this.step = step;
        this.revision = revision;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublishedLocalImagePreview)) {
            return false;
        }
        PublishedLocalImagePreview obj = (PublishedLocalImagePreview) other;
        // A mismatch in uriString, mode, step or revision yields false; otherwise the result is
        // true only when width and height both match.
        return !Intrinsics.areEqual(this.uriString, obj.uriString) || !Intrinsics.areEqual(this.mode, obj.mode) || this.step != obj.step || this.revision != obj.revision ? false : this.width == obj.width ? this.height == obj.height : false;
    }

    public final int hashCode() {
        // uriString.hashCode() is called directly, so uriString must be non-null when hashing.
        int hash = HashUtils.addStringHash(this.uriString.hashCode() * 31, 31, this.mode);
        return Integer.hashCode(this.height) + ComposeUtilsKt.hashCombine(this.width, HashUtils.addLongHash(this.revision, ComposeUtilsKt.hashCombine(this.step, hash, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("PublishedLocalImagePreview(uriString=", this.uriString, ", mode=", this.mode, ", step=");
        HashUtils.appendIntAndLong(builder, this.step, ", revision=", this.revision);
        StringFormatter.appendLabeledInts(builder, ", width=", this.width, ", height=", this.height);
        builder.append(")");
        return builder.toString();
    }
}
