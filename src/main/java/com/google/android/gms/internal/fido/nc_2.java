/*
 * Produces SHA-256 hashers, each holding its own MessageDigest. The constructor builds one
 * prototype digest and tests once whether it can be cloned. p() then clones that prototype when it
 * can, or asks the provider for a fresh instance. The prototype is never handed out, so its state
 * is never changed by hashing.
 */
package com.google.android.gms.internal.fido;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class nc_2 extends jb_2 implements Serializable {
    public final MessageDigest X;
    public final int Y;
    public final String o0;
    public final boolean Z;

    public nc_2() {
        super(0);
        MessageDigest messageDigest;
        try {
            // SHA-256 is a required algorithm on Java platforms, so its absence is treated as
            // impossible and raised as AssertionError.
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
        this.X = messageDigest;
        // Cached digest size, 32 bytes for SHA-256, which is passed to each hasher.
        this.Y = messageDigest.getDigestLength();
        this.o0 = "Hashing.sha256()";
        boolean cloneable = false;
        // Cloning is probed once here, so p() knows whether to try the cheaper clone path.
        try {
            messageDigest.clone();
            cloneable = true;
        } catch (CloneNotSupportedException e) {
            // Digest cannot be cloned; new instances are created instead.
        }
        this.Z = cloneable;
    }

    public final j2_2 p() {
        j2_2 hasher;
        // A clone failure despite the probe falls through to creating a new instance by algorithm
        // name.
        if (this.Z) {
            try {
                return new mc_2((MessageDigest) this.X.clone(), this.Y);
            } catch (CloneNotSupportedException e) {
                // Fall back to a fresh instance below.
            }
        }
        String algorithm = this.X.getAlgorithm();
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
        hasher = new mc_2(instance, this.Y);
        return hasher;
    }

    @Override
    public final String toString() {
        return this.o0;
    }
}
