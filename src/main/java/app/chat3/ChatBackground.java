/*
 * Holds the settings for a chat background as an immutable value: an optional image URI, a scrim
 * alpha, a blur radius and a scale mode, with value equality and hashing. copy builds a changed
 * instance, using a bit mask to pick which fields keep their source values.
 */
package app.chat3;

import com.ralbetro.mca.ScaleMode;

import l.HashUtils;

public final class ChatBackground {
    public final String imageUri;
    public final float scrimAlpha;
    public final float blurRadius;
    public final ScaleMode scaleMode;

    public ChatBackground(String imageUri, float scrimAlpha, float blurRadius, ScaleMode scaleMode) {
        this.imageUri = imageUri;
        this.scrimAlpha = scrimAlpha;
        this.blurRadius = blurRadius;
        this.scaleMode = scaleMode;
    }

    /**
     * Bits 2, 4 and 8 of i keep source's scrimAlpha, blurRadius and scaleMode in place of the
     * arguments, and imageUri is always taken from source. For example, i = 6 keeps alpha and blur
     * from source and uses the passed scaleMode.
     */
    public static ChatBackground copy(ChatBackground source, float scrimAlpha, float blurRadius, ScaleMode scaleMode, int i) {
        String imageUri = source.imageUri;
        if ((i & 2) != 0) {
            scrimAlpha = source.scrimAlpha;
        }
        if ((i & 4) != 0) {
            blurRadius = source.blurRadius;
        }
        if ((i & 8) != 0) {
            scaleMode = source.scaleMode;
        }
        source.getClass();
        ee.l_2.i("scaleMode", scaleMode);
        return new ChatBackground(imageUri, scrimAlpha, blurRadius, scaleMode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatBackground)) {
            return false;
        }
        ChatBackground other = (ChatBackground) obj;
        if (!ee.l_2.e(this.imageUri, other.imageUri)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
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
        // A null imageUri contributes 0 before the float fields and the scale mode are folded in.
        return this.scaleMode.hashCode() + HashUtils.combineFloat(this.blurRadius, HashUtils.combineFloat(this.scrimAlpha, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ChatBackgroundState(imageUri=" + this.imageUri + ", scrimAlpha=" + this.scrimAlpha + ", blurRadius=" + this.blurRadius + ", scaleMode=" + this.scaleMode + ")";
    }

    /**
     * Defaults: no image, scrim alpha 0.22, no blur, ScaleMode.CROP.
     */
    public ChatBackground() {
        this(null, 0.22f, 0.0f, ScaleMode.CROP);
    }
}
