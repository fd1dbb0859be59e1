/*
 * Immutable report listing names, counts of applied and clamped fields, lists of ignored and
 * unsupported fields and of failures, and a prompt character count. Equality, hashing and the text
 * form cover all seven fields in declaration order. The text form is labelled
 * GenerationPresetImportReport rather than ImportState, which matters when searching logs.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import java.util.List;
import format.BooleanLabelAppender;

public final class ImportState {
    public final List names;
    public final int appliedFields;
    public final int clampedFields;
    public final List ignoredFields;
    public final List unsupportedFields;
    public final List failures;
    public final int promptChars;

    /**
     * The four lists are null-checked; the three ints are stored as given with no range check, so
     * a negative count is accepted.
     */
    public ImportState(List names, int appliedFields, int clampedFields, List ignoredFields, List unsupportedFields, List failures, int promptChars) {
        runtime.Intrinsics.checkNotNullParameter("names", names);
        runtime.Intrinsics.checkNotNullParameter("ignoredFields", ignoredFields);
        runtime.Intrinsics.checkNotNullParameter("unsupportedFields", unsupportedFields);
        runtime.Intrinsics.checkNotNullParameter("failures", failures);
        this.names = names;
        this.appliedFields = appliedFields;
        this.clampedFields = clampedFields;
        this.ignoredFields = ignoredFields;
        this.unsupportedFields = unsupportedFields;
        this.failures = failures;
        this.promptChars = promptChars;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImportState)) {
            return false;
        }
        ImportState other = (ImportState) o;
                if (!runtime.Intrinsics.areEqual(names, other.names)) {
            return false;
        }
        // Ints compare by value and lists by their own equals, so two reports whose lists hold
        // equal elements in the same order match.
        if (appliedFields != other.appliedFields) {
            return false;
        }
        if (clampedFields != other.clampedFields) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(ignoredFields, other.ignoredFields)) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(unsupportedFields, other.unsupportedFields)) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(failures, other.failures)) {
            return false;
        }
        return promptChars == other.promptChars;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running hash with multiplier 31, in the same order as equals; a
        // new field must be added both here and in equals so that equal reports keep hashing
        // alike.
        int h = this.names.hashCode() * 31;
        int h1 = ComposeUtilsKt.hashCombine(this.appliedFields, h, 31);
        int h2 = BooleanLabelAppender.combineHash(BooleanLabelAppender.combineHash(BooleanLabelAppender.combineHash(ComposeUtilsKt.hashCombine(clampedFields, h1, 31), 31, ignoredFields), 31, unsupportedFields), 31, failures);
        return Integer.hashCode(promptChars) + h2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GenerationPresetImportReport(names=");
        builder.append(names);
        builder.append(", appliedFields=");
        builder.append(appliedFields);
        builder.append(", clampedFields=");
        builder.append(clampedFields);
        builder.append(", ignoredFields=");
        builder.append(ignoredFields);
        builder.append(", unsupportedFields=");
        // Label strings are interleaved with the values they precede, so reordering these
        // arguments would mislabel the output.
        Utils.appendListPair(builder, unsupportedFields, ", failures=", failures, ", promptChars=");
        return BooleanLabelAppender.appendIntAndClose(promptChars, ")", builder);
    }
}
