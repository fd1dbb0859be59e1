/*
 * Pairs an EncoderRole with an ImageProfileAsset as a value object whose equality, hash and text
 * form all depend on both fields.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class ImagePromptToEncoderAsset {
    public final ImageProfileAsset asset;
    public final EncoderRole role;

    public ImagePromptToEncoderAsset(EncoderRole role, ImageProfileAsset asset) {
        this.role = role;
        this.asset = asset;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImagePromptToEncoderAsset)) {
            return false;
        }
        final ImagePromptToEncoderAsset imagePromptToEncoderAsset = (ImagePromptToEncoderAsset)o;
        // role is compared by identity with ==, while asset is passed to l_2.e.
        return this.role == imagePromptToEncoderAsset.role && l_2.e(this.asset, imagePromptToEncoderAsset.asset);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly. An instance built with a null role or asset
        // therefore throws NullPointerException here, although the constructor accepts the null.
        return this.asset.hashCode() + this.role.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ImagePromptToEncoderAsset(role=");
        sb.append(this.role);
        sb.append(", asset=");
        sb.append(this.asset);
        sb.append(")");
        return sb.toString();
    }
}
