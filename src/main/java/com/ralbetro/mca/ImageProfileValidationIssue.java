/*
 * Value type for one validation problem, given as a code, the field it concerns and a message,
 * with equality, hashing and text form over all three fields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class ImageProfileValidationIssue {
    public final String code;
    public final String field;
    public final String message;

    public ImageProfileValidationIssue(String code, String field, String message) {
        this.code = code;
        this.field = field;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageProfileValidationIssue)) {
            return false;
        }
        ImageProfileValidationIssue imageProfileValidationIssue = (ImageProfileValidationIssue) obj;
        if (!Intrinsics.areEqual(this.code, imageProfileValidationIssue.code) || !Intrinsics.areEqual(this.field, imageProfileValidationIssue.field) || !Intrinsics.areEqual(this.message, imageProfileValidationIssue.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // code and message are dereferenced directly, so both must be non-null for hashing; field
        // is combined through HashUtils.hashString after code, and message's hash is added last.
        return this.message.hashCode() + HashUtils.hashString(this.code.hashCode() * 31, 31, this.field);
    }

    @Override
    public final String toString() {
        String code = this.code;
        String field = this.field;
        String message = this.message;
        // The text form reads ImageProfileValidationIssue(code=…, field=…, message=…).
        StringBuilder builder = HashUtils.startBuilder("ImageProfileValidationIssue(code=", code, ", field=", field, ", message=");
        return MetadataUtils.appendAndFinish(builder, message, ")");
    }
}
