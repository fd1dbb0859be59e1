/*
 * Immutable record describing a world-book entry by its ids, scope, excerpt, token estimate,
 * reason and book name. Equality covers all seven fields, and hashCode and toString follow the
 * same field order.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.runtime.Intrinsics;
import app.strings.StringConcat;
import app.util.HashUtils;

public final class WorldBookSource {
    public final String bookId;
    public final String entryId;
    public final ScopeKind scope;
    public final String excerpt;
    public final int estimatedTokens;
    public final String reason;
    public final String bookName;

    public WorldBookSource(String bookId, String entryId, ScopeKind scope, String excerpt, int estimatedTokens, String reason, String bookName) {
        // Only entryId and scope are rejected when null. bookId, excerpt, reason and bookName may
        // be null, and equals, hashCode and toString all accept that.
        Intrinsics.checkParameter("entryId", entryId);
        Intrinsics.checkParameter("scope", scope);
        this.bookId = bookId;
        this.entryId = entryId;
        this.scope = scope;
        this.excerpt = excerpt;
        this.estimatedTokens = estimatedTokens;
        this.reason = reason;
        this.bookName = bookName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorldBookSource)) {
            return false;
        }
        WorldBookSource worldBookSource = (WorldBookSource) other;
        if (!Intrinsics.areEqual(this.bookId, worldBookSource.bookId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryId, worldBookSource.entryId)) {
            return false;
        }
        // scope is compared by reference, not through equals().
        if (this.scope != worldBookSource.scope) {
            return false;
        }
        if (!Intrinsics.areEqual(this.excerpt, worldBookSource.excerpt)) {
            return false;
        }
        if (this.estimatedTokens != worldBookSource.estimatedTokens) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, worldBookSource.reason)) {
            return false;
        }
        return Intrinsics.areEqual(this.bookName, worldBookSource.bookName);
    }

    @Override
    public final int hashCode() {
        // Chains the fields in the same order equals checks them, multiplying by 31 between steps
        // through the HashUtils and ComposeUtilsKt helpers. A null bookId contributes 0.
        int hashCode = HashUtils.mixString((this.bookId == null ? 0 : this.bookId.hashCode()) * 31, 31, this.entryId);
        int withExcerpt = HashUtils.mixString((this.scope.hashCode() + hashCode) * 31, 31, this.excerpt);
        int withReason = HashUtils.mixString(ComposeUtilsKt.mixInt(this.estimatedTokens, withExcerpt, 31), 31, this.reason);
        String name = this.bookName;
        // A null bookName adds 0. As the last term, it gets no further multiply.
        return withReason + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order in the form WorldBookSource(bookId=..., entryId=...,
        // ..., bookName=...).
        StringBuilder v = HashUtils.startBuilder("WorldBookSource(bookId=", this.bookId, ", entryId=", this.entryId, ", scope=");
        v.append(this.scope);
        v.append(", excerpt=");
        v.append(this.excerpt);
        v.append(", estimatedTokens=");
        // estimatedTokens goes through the int-appending helper, which also appends the reason
        // label, the reason value and the bookName label.
        ComposeUtilsKt.appendIntThen(v, this.estimatedTokens, ", reason=", this.reason, ", bookName=");
        return StringConcat.appendAndFinish(v, this.bookName, ")");
    }
}
