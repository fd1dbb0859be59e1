/*
 * Pairs an original file with an optional staged copy and can move the staged file back to the
 * original path; equality and hashing cover both files, each of which may be null.
 */
package com.ralbetro.mca;

import results.ResultUtils;
import java.io.File;
import core.Failure;

public final class ImageAssetDeletionLease {
    public final File original;
    public final File staged;

    public ImageAssetDeletionLease(File original, File staged) {
        this.original = original;
        this.staged = staged;
    }

    /**
     * Returns true when there is no staged file and false when there is no original. If the staged
     * file exists, it is renamed onto the original only when the original is absent, and the
     * rename's outcome is returned; a staged file that is already gone counts as done. Any thrown
     * error becomes a Failure and maps to false.
     */
    public final boolean commitStagedFile() {
        boolean ok = true;
        File staged = this.staged;
        if (staged == null) {
            return true;
        }
        File original = this.original;
        if (original == null) {
            return false;
        }
        Object o;
        try {
            o = staged.exists() && (original.exists() || !staged.renameTo(original)) ? false : ok;
        } catch (Throwable e) {
            o = ResultUtils.createFailure(e);
        }
        Boolean falseValue = Boolean.FALSE;
        return (Boolean) (o instanceof Failure ? falseValue : o);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageAssetDeletionLease)) {
            return false;
        }
        ImageAssetDeletionLease other = (ImageAssetDeletionLease) o;
                if (!runtime.Intrinsics.areEqual(original, other.original)) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(staged, other.staged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        File original = this.original;
        int h = (original == null ? 0 : original.hashCode()) * 31;
        File staged = this.staged;
        return h + (staged != null ? staged.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ImageAssetDeletionLease(original=" + original + ", staged=" + staged + ")";
    }
}
