/*
 * Wraps one list of validation issues as an immutable value, with equality, hashing and text form
 * all taken from that list.
 */
package com.ralbetro.mca;

import java.util.List;
import app.metadata.MetadataUtils;

public final class ImageProfileValidationReport {
    public final List issues;

    public ImageProfileValidationReport(List issues) {
        this.issues = issues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImageProfileValidationReport) && ee.l_2.e(this.issues, ((ImageProfileValidationReport) obj).issues);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // issues.hashCode() is called directly, so a report holding a null list cannot be hashed.
        return this.issues.hashCode();
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatList("ImageProfileValidationReport(issues=", ")", this.issues);
    }
}
