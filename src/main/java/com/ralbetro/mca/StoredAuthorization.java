/*
 * Value record pairing optional chat and image identity hashes with a mode string. Equality
 * compares all three fields. hashCode folds the two hashes through HashUtils.mix and adds the
 * mode's hash.
 */
package com.ralbetro.mca;

import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class StoredAuthorization {

    public final String chatIdentitySha256;
    public final String imageIdentitySha256;
    public final String mode;

    public StoredAuthorization(String chatIdentitySha256, String imageIdentitySha256, String mode) {
        ee.l_2.i("mode", mode);
        this.chatIdentitySha256 = chatIdentitySha256;
        this.imageIdentitySha256 = imageIdentitySha256;
        this.mode = mode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredAuthorization)) {
            return false;
        }
        StoredAuthorization storedAuthorization = (StoredAuthorization) obj;
        if (ee.l_2.e(this.chatIdentitySha256, storedAuthorization.chatIdentitySha256)
                && ee.l_2.e(this.imageIdentitySha256, storedAuthorization.imageIdentitySha256)
                && ee.l_2.e(this.mode, storedAuthorization.mode)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The chat hash (0 when null) times 31 is combined with the image identity by
        // HashUtils.mix, and then the mode's hash is added. The mode is read without a null test,
        // unlike the two hashes.
        int partial = HashUtils.mix((this.chatIdentitySha256 == null ? 0 : this.chatIdentitySha256.hashCode()) * 31, 31, this.imageIdentitySha256);
        return this.mode.hashCode() + partial;
    }

    public final String toString() {
        // Builds the text in the form StoredAuthorization(chatIdentitySha256=…,
        // imageIdentitySha256=…, mode=…), with null hashes shown as null.
        return MetadataUtils.appendAndBuild(HashUtils.builder("StoredAuthorization(chatIdentitySha256=", this.chatIdentitySha256,
                ", imageIdentitySha256=", this.imageIdentitySha256, ", mode="), this.mode, ")");
    }
}
