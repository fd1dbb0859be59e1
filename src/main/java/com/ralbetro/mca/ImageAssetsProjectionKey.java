/*
 * A composite key made of the image list, the generation history by id, two locales and a time
 * zone. Its equality and hash cover all five values, so any change to one of them yields a
 * different key. It has no other behavior.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import app.metadata.MetadataUtils;

public final class ImageAssetsProjectionKey {
    public final Map generationHistoryById;
    public final List images;
    public final Locale timestampLocale;
    public final TimeZoneInfo timestampTimeZone;
    public final Locale defaultFormatLocale;

    /**
     * Only images, generationHistoryById and timestampLocale go through Intrinsics.i. hashCode
     * still calls hashCode on timestampTimeZone and defaultFormatLocale, so those two must be
     * non-null before the key is hashed.
     */
    public ImageAssetsProjectionKey(List images, Map generationHistoryById, Locale timestampLocale, TimeZoneInfo timestampTimeZone, Locale defaultFormatLocale) {
        Intrinsics.i("images", images);
        Intrinsics.i("generationHistoryById", generationHistoryById);
        Intrinsics.i("timestampLocale", timestampLocale);
        this.images = images;
        this.generationHistoryById = generationHistoryById;
        this.timestampLocale = timestampLocale;
        this.timestampTimeZone = timestampTimeZone;
        this.defaultFormatLocale = defaultFormatLocale;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageAssetsProjectionKey)) {
            return false;
        }
        ImageAssetsProjectionKey that = (ImageAssetsProjectionKey) other;
        // The list and map are compared by content. A new list with the same images in the same
        // order still matches.
        return Intrinsics.areEqual(this.images, that.images) && Intrinsics.areEqual(this.generationHistoryById, that.generationHistoryById) && Intrinsics.areEqual(this.timestampLocale, that.timestampLocale) && Intrinsics.areEqual(this.timestampTimeZone, that.timestampTimeZone) && Intrinsics.areEqual(this.defaultFormatLocale, that.defaultFormatLocale);
    }

    public int hashCode() {
        // The hash is folded from the inside out. It starts with images.hashCode() * 31, mixes in
        // the map, then adds timestampLocale, timestampTimeZone and defaultFormatLocale,
        // multiplying by 31 between each.
        return this.defaultFormatLocale.hashCode() + ((this.timestampTimeZone.hashCode() + ((this.timestampLocale.hashCode() + MetadataUtils.hashMapMix(this.generationHistoryById, this.images.hashCode() * 31, 31)) * 31)) * 31);
    }

    public String toString() {
        return "ImageAssetsProjectionKey(images=" + this.images + ", generationHistoryById=" + this.generationHistoryById + ", timestampLocale=" + this.timestampLocale + ", timestampTimeZone=" + this.timestampTimeZone + ", defaultFormatLocale=" + this.defaultFormatLocale + ")";
    }
}
