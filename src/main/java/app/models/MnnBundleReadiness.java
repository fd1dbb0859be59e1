/*
 * Holds the readiness verdict for an MNN chat LLM bundle: its scope, a status, the required,
 * missing and unusable component lists, and any diagnostics. describe() turns these into one
 * sentence, and isUsable() gives a yes/no answer from the status alone. The instance is an
 * immutable value: equals and hashCode cover the same six fields, and issues is the diagnostics
 * list under a second name.
 */
package app.models;

import app.localapi.Utils;
import app.runtime3.StringFormatter;
import app.task.CollectionUtils;
import app.task.EmptyItems;
import support.Checks;
import util.BooleanLabelAppender;

import java.util.List;

public final class MnnBundleReadiness {
    /**
     * Only the first entry is read by describe(), and only when no component is missing or
     * unusable.
     */
    public final List diagnostics;
    /** The diagnostics under the name a bundle report reads them by (AssetFileOps kind 13). */
    public final List issues;
    public final List invalidRequiredComponents;
    public final List missingRequiredComponents;
    public final List requiredComponentPaths;
    /**
     * Printed through ModelFileUtilsKt.toDisplayName when the standard bundle contract does not
     * apply.
     */
    public final CacheError scope;
    /**
     * describe() chooses its wording from this value's ordinal, and isUsable() compares it with
     * BLOCKED.
     */
    public final DefinitionsContinuation status;

    /**
     * Flag bit 4 replaces the paths with an empty list and bit 32 replaces the diagnostics; flags
     * 36 empties both. The missing and unusable lists are always empty here.
     */
    public MnnBundleReadiness(CacheError cacheError, DefinitionsContinuation definitionsContinuation, List paths, List diagnosticList, int flags) {
        this(cacheError, definitionsContinuation, (flags & 4) != 0 ? EmptyItems.INSTANCE : paths, EmptyItems.INSTANCE, EmptyItems.INSTANCE, (flags & 32) != 0 ? EmptyItems.INSTANCE : diagnosticList);
    }

    /** describe under the name a bundle report calls it by (AssetFileOps kind 13). */
    public final String summary() {
        return describe();
    }

    /**
     * Ordinal 0 means ready, ordinal 1 builds the blocked sentence, and ordinal 2 names the scope
     * as outside the contract. For example, missing [a, b] and unusable [c] give "MNN chat LLM
     * bundle is blocked: missing a, b; unusable c.".
     */
    public final String describe() {
        int ordinal = this.status.ordinal();
        if (ordinal == 0) {
            return "MNN chat LLM bundle is ready.";
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return StringFormatter.concatThree("The standard MNN chat LLM bundle contract does not apply to ", ModelFileUtilsKt.toDisplayName(this.scope), ".");
            }
            // Any ordinal above 2 reaches this throw.
            throw new androidx.media3.exoplayer.q0(false);
        }
        StringBuilder builder = new StringBuilder("MNN chat LLM bundle is blocked");
        if (!this.missingRequiredComponents.isEmpty()) {
            builder.append(": missing ");
            builder.append(CollectionUtils.joinToString(this.missingRequiredComponents, ", ", null, null, null, 62));
        }
        if (!this.invalidRequiredComponents.isEmpty()) {
            // A semicolon separates this part only when a missing list came before it; otherwise
            // this part starts the sentence after a colon.
            builder.append(this.missingRequiredComponents.isEmpty() ? ": unusable " : "; unusable ");
            builder.append(CollectionUtils.joinToString(this.invalidRequiredComponents, ", ", null, null, null, 62));
        }
        // When both lists are empty, the first diagnostic's message is appended if there is one.
        // With no diagnostics the result is just "MNN chat LLM bundle is blocked.".
        if (this.missingRequiredComponents.isEmpty() && this.invalidRequiredComponents.isEmpty()) {
            BundleDiagnostic bundleDiagnostic = (BundleDiagnostic) CollectionUtils.firstOrNull(this.diagnostics);
            String str = bundleDiagnostic != null ? bundleDiagnostic.message : null;
            if (str != null) {
                builder.append(": ");
                builder.append(str);
            }
        }
        return builder.append('.').toString();
    }

    /**
     * True for every status except BLOCKED, so the not-applicable status also counts as usable.
     */
    public final boolean isUsable() {
        return this.status != DefinitionsContinuation.BLOCKED;
    }

    /**
     * issues is left out of the comparison because it is the same list as diagnostics.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MnnBundleReadiness)) {
            return false;
        }
        MnnBundleReadiness mnnBundleReadiness = (MnnBundleReadiness) obj;
        if (this.scope != mnnBundleReadiness.scope) {
            return false;
        }
        if (this.status != mnnBundleReadiness.status) {
            return false;
        }
        if (!Checks.isEqual(this.requiredComponentPaths, mnnBundleReadiness.requiredComponentPaths)) {
            return false;
        }
        if (!Checks.isEqual(this.missingRequiredComponents, mnnBundleReadiness.missingRequiredComponents)) {
            return false;
        }
        if (!Checks.isEqual(this.invalidRequiredComponents, mnnBundleReadiness.invalidRequiredComponents)) {
            return false;
        }
        if (!Checks.isEqual(this.diagnostics, mnnBundleReadiness.diagnostics)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds scope, status, paths, missing, unusable and diagnostics with factor 31,
        // in the same field order that equals checks.
        return this.diagnostics.hashCode() + BooleanLabelAppender.combineHash(BooleanLabelAppender.combineHash(BooleanLabelAppender.combineHash((this.status.hashCode() + (this.scope.hashCode() * 31)) * 31, 31, this.requiredComponentPaths), 31, this.missingRequiredComponents), 31, this.invalidRequiredComponents);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MnnBundleReadiness(scope=");
        builder.append(this.scope);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", requiredComponentPaths=");
        Utils.appendPair(builder, this.requiredComponentPaths, ", missingRequiredComponents=", this.missingRequiredComponents, ", invalidRequiredComponents=");
        return builder.append(this.invalidRequiredComponents).append(", diagnostics=").append(this.diagnostics).append(")").toString();
    }

    /**
     * Only the paths and diagnostics are null-checked; scope and status are dereferenced later by
     * hashCode and describe.
     */
    public MnnBundleReadiness(CacheError cacheError, DefinitionsContinuation definitionsContinuation, List requiredComponentPaths, List missingRequiredComponents, List invalidRequiredComponents, List diagnostics) {
        Checks.checkParameterNotNull("requiredComponentPaths", requiredComponentPaths);
        Checks.checkParameterNotNull("diagnostics", diagnostics);
        this.scope = cacheError;
        this.status = definitionsContinuation;
        this.requiredComponentPaths = requiredComponentPaths;
        this.missingRequiredComponents = missingRequiredComponents;
        this.invalidRequiredComponents = invalidRequiredComponents;
        this.diagnostics = diagnostics;
        // Aliases the diagnostics list itself, so both fields always refer to one object.
        this.issues = diagnostics;
    }
}
