/*
 * Describes why a local model failed to load, using a failure kind, a message for the user and an
 * optional diagnostic detail. Value equality over all three fields lets identical failures compare
 * equal.
 */
package com.ralbetro.mca;

import closing.BuilderCloser;
import dataclass.DataClassHelpers;
import jvmsupport.Preconditions;

public final class LocalModelLoadFailure {
    public final String userMessage;
    public final LocalModelFailureKind kind;
    public final String diagnosticDetail;

    /**
     * kind and userMessage must be non-null; diagnosticDetail may be null, and hashCode counts a
     * null detail as 0.
     */
    public LocalModelLoadFailure(LocalModelFailureKind localModelFailureKind, String str, String str2) {
        Preconditions.requireArg("kind", localModelFailureKind);
        Preconditions.requireArg("userMessage", str);
        this.kind = localModelFailureKind;
        this.userMessage = str;
        this.diagnosticDetail = str2;
    }

    public final String getUserMessage() {
        return this.userMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LocalModelLoadFailure))
            return false;
        LocalModelLoadFailure localModelLoadFailure = (LocalModelLoadFailure) obj;
        // Kinds are compared by identity, then the two strings by Preconditions.equal.
        if (this.kind != localModelLoadFailure.kind)
            return false;
        if (!Preconditions.equal(this.userMessage, localModelLoadFailure.userMessage))
            return false;
        return Preconditions.equal(this.diagnosticDetail, localModelLoadFailure.diagnosticDetail);
    }

    @Override
    public final int hashCode() {
        return (this.diagnosticDetail == null ? 0 : this.diagnosticDetail.hashCode()) + DataClassHelpers.hashString(this.kind.hashCode() * 31, 31, this.userMessage);
    }

    @Override
    public final String toString() {
        // The text reads LocalModelLoadFailure(kind=..., userMessage=..., diagnosticDetail=...),
        // and the detail goes to BuilderCloser together with the closing parenthesis.
        StringBuilder sb = new StringBuilder("LocalModelLoadFailure(kind=");
        sb.append(this.kind);
        sb.append(", userMessage=");
        sb.append(this.userMessage);
        sb.append(", diagnosticDetail=");
        return BuilderCloser.finish(sb, this.diagnosticDetail, ")");
    }
}
