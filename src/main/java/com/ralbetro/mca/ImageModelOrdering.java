package com.ralbetro.mca;

import java.util.Comparator;
import java.util.Locale;

/**
 * The orders of the local image API's model catalog (NativeImagePreviews.buildImageModelEntries).
 * Kind 2 is a sort key for aa.d1_2 kind 17: a model's display name in lower case (the catalog's
 * listing order, as LocalImageModelOrder sorts by display name ignoring case). Kind 3 compares
 * task modes in LoadPhase declaration order (text to image, image to image, inpainting).
 */
public final class ImageModelOrdering implements app.callbacks.UnaryFunction, Comparator {
    public final int kind;

    public ImageModelOrdering(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object value) {
        return ((LocalImageModelRecord) value).displayName.toLowerCase(Locale.ROOT);
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((LoadPhase) first).ordinal(), ((LoadPhase) second).ordinal());
    }
}
