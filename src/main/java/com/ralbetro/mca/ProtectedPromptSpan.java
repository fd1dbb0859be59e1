/*
 * Describes one span of a prompt: the branch and kind it belongs to, the offset where it started
 * in the original text, its raw text and a digest, compared and hashed as one value. kind and
 * digest must be non-null; branch and rawText may be null.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import ee.Intrinsics;
import l.HashUtils;
import app.chat3.ComposeUtilsKt;

public final class ProtectedPromptSpan {
    public final PromptBranch branch;
    public final DefinitionDto kind;
    public final int originalOffset;
    public final String rawText;
    public final String digest;

    public ProtectedPromptSpan(PromptBranch promptBranch, DefinitionDto definitionDto, int i, String str, String str2) {
        Intrinsics.checkNotNullParameter("kind", definitionDto);
        Intrinsics.checkNotNullParameter("digest", str2);
        this.branch = promptBranch;
        this.kind = definitionDto;
        this.originalOffset = i;
        this.rawText = str;
        this.digest = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtectedPromptSpan)) {
            return false;
        }
        ProtectedPromptSpan protectedPromptSpan = (ProtectedPromptSpan) obj;
        // branch and kind are compared with ==, so two spans match only if they hold the very same
        // branch and kind objects; rawText and digest are compared by value, null-safely.
        return this.branch == protectedPromptSpan.branch && this.kind == protectedPromptSpan.kind && this.originalOffset == protectedPromptSpan.originalOffset && Intrinsics.areEqual(this.rawText, protectedPromptSpan.rawText) && Intrinsics.areEqual(this.digest, protectedPromptSpan.digest);
    }

    @Override
    public final int hashCode() {
        // Dereferences kind; a null branch, which construction allows, hashes as zero.
        return this.digest.hashCode() + HashUtils.hashString(ComposeUtilsKt.hashInt(this.originalOffset, (this.kind.hashCode() + ((this.branch == null ? 0 : this.branch.hashCode()) * 31)) * 31, 31), 31, this.rawText);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProtectedPromptSpan(branch=");
        sb.append(this.branch);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", originalOffset=");
        // Appends the offset and raw text with their labels, then the digest and the closing
        // parenthesis, so the fields appear in declaration order.
        ComposeUtilsKt.appendIntAndString(sb, this.originalOffset, ", rawText=", this.rawText, ", digest=");
        return MetadataUtils.appendAndFinish(sb, this.digest, ")");
    }
}
