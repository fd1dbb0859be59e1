package com.ralbetro.mca;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The decode steps of an image attachment's preparation (ScopedRequest kind 1): the decode options for
 * a sample size found from the bounds pass, and the decoded bitmap in the form it is re-encoded from.
 */
public final class BitmapScaling {
    private BitmapScaling() {
    }

    /** Decode options that sample the image down by sampleSize (a power of two, at least 1). */
    public static BitmapFactory.Options sampledOptions(int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        return options;
    }

    /**
     * The bitmap as a software ARGB_8888 bitmap: the same instance when it already is one, else a copy
     * (the caller recycles a copy and the source apart).
     */
    public static Bitmap normalize(Bitmap bitmap) {
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            return bitmap;
        }
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        return copy != null ? copy : bitmap;
    }
}
