package com.ralbetro.mca;

import util.HashUtils;

/**
 * A chat background as the appearance settings keep it: the image, the scrim over it, its blur
 * (clamped to 0..32 by the callers) and how it is scaled. imageUri may be null, scaleMode may not.
 */
public final class Attachment2 {
    public final String imageUri;
    public final float scrimAlpha;
    public final float blurRadius;
    public final ScaleMode scaleMode;

    public Attachment2(String imageUri, float scrimAlpha, float blurRadius, ScaleMode scaleMode) {
        ee.l_2.i("scaleMode", scaleMode);
        this.imageUri = imageUri;
        this.scrimAlpha = scrimAlpha;
        this.blurRadius = blurRadius;
        this.scaleMode = scaleMode;
    }

    /**
     * Defaults, as for the background being edited: no image, scrim 0.22, no blur, CROP scaling.
     */
    public Attachment2() {
        this(null, 0.22f, 0.0f, ScaleMode.CROP);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment2)) {
            return false;
        }
        Attachment2 other = (Attachment2) obj;
        if (!ee.l_2.e(this.imageUri, other.imageUri)) {
            return false;
        }
        if (Float.compare(this.scrimAlpha, other.scrimAlpha) != 0) {
            return false;
        }
        if (Float.compare(this.blurRadius, other.blurRadius) != 0) {
            return false;
        }
        return this.scaleMode == other.scaleMode;
    }

    @Override
    public final int hashCode() {
        String str = this.imageUri;
        return this.scaleMode.hashCode() + HashUtils.combineFloat(this.blurRadius, HashUtils.combineFloat(this.scrimAlpha, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Attachment2(imageUri=" + this.imageUri + ", scrimAlpha=" + this.scrimAlpha + ", blurRadius=" + this.blurRadius + ", scaleMode=" + this.scaleMode + ")";
    }
}
