/*
 * Key made from the localImageLoras list, the set of active ids and a locale. Two keys are equal
 * when all three are equal by content, even when they are distinct objects.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ImageLorasProjectionKey {
    public final Set activeLocalImageLoraIds;
    public final Locale defaultFormatLocale;
    public final List localImageLoras;

    public ImageLorasProjectionKey(List list, Set set, Locale locale) {
        ee.l_2.i("localImageLoras", list);
        ee.l_2.i("activeLocalImageLoraIds", set);
        // The list and set are stored as given and are not copied here, so later changes to them
        // change this key's equality and hash.
        this.localImageLoras = list;
        this.activeLocalImageLoraIds = set;
        this.defaultFormatLocale = locale;
    }

    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof ImageLorasProjectionKey)) {
            return false;
        }
        ImageLorasProjectionKey other = (ImageLorasProjectionKey) p0;
        if (!ee.l_2.e(this.localImageLoras, other.localImageLoras)) {
            return false;
        }
        if (!ee.l_2.e(this.activeLocalImageLoraIds, other.activeLocalImageLoraIds)) {
            return false;
        }
        if (!ee.l_2.e(this.defaultFormatLocale, other.defaultFormatLocale)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the list hash, the set and the locale hash with factor 31. These are the same
        // three fields equals compares, which keeps hashCode consistent with equals.
        return this.defaultFormatLocale.hashCode() + a7.e_2.a(this.activeLocalImageLoraIds, this.localImageLoras.hashCode() * 31, 31);
    }

    public final String toString() {
        return "ImageLorasProjectionKey(localImageLoras=" + this.localImageLoras + ", activeLocalImageLoraIds=" + this.activeLocalImageLoraIds + ", defaultFormatLocale=" + this.defaultFormatLocale + ")";
    }
}
