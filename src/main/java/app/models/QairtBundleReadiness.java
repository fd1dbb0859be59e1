/*
 * Holds the result of checking a QAIRT model bundle: a status, the root path, the model id, a
 * vision flag, the bin paths found, the required, missing and invalid component paths, and
 * diagnostics. describe() turns this into a Chinese user-facing sentence and picks a pass or an
 * incomplete message by the status ordinal. isReady() instead tests the status against READY.
 * equals, hashCode and toString cover all nine fields.
 */
package app.models;

import androidx.media3.exoplayer.q0;
import app.task.CollectionUtils;
import ee.l_2;
import app.localapi.Utils;
import hashing.HashUtils;
import java.util.List;
import strings.BooleanLabelAppender;

/**
 * Every field is public final and is set only in the constructor; the lists are stored as passed,
 * without copying.
 */
public final class QairtBundleReadiness {
    public final BundleStatus status;
    public final String rootPath;
    public final String modelId;
    public final boolean supportsVision;
    public final List<String> rootBinPaths;
    public final List<String> requiredComponentPaths;
    public final List<String> missingRequiredComponents;
    public final List<String> invalidRequiredComponents;
    public final List<BundleDiagnostic> diagnostics;

    /**
     * Each of the five list arguments goes with its parameter name to l_2.i before any field is
     * set; rootPath and modelId do not, and hashCode allows them to be null.
     */
    public QairtBundleReadiness(BundleStatus status, String rootPath, String modelId, boolean supportsVision, List<String> rootBinPaths, List<String> requiredComponentPaths, List<String> missingRequiredComponents, List<String> invalidRequiredComponents, List<BundleDiagnostic> diagnostics) {
        l_2.i("rootBinPaths", rootBinPaths);
        l_2.i("requiredComponentPaths", requiredComponentPaths);
        l_2.i("missingRequiredComponents", missingRequiredComponents);
        l_2.i("invalidRequiredComponents", invalidRequiredComponents);
        l_2.i("diagnostics", diagnostics);
        this.status = status;
        this.rootPath = rootPath;
        this.modelId = modelId;
        this.supportsVision = supportsVision;
        this.rootBinPaths = rootBinPaths;
        this.requiredComponentPaths = requiredComponentPaths;
        this.missingRequiredComponents = missingRequiredComponents;
        this.invalidRequiredComponents = invalidRequiredComponents;
        this.diagnostics = diagnostics;
    }

    /** The diagnostics as the bundle's issues (MnnBundleReadiness.issues holds its diagnostics so). */
    public final List<BundleDiagnostic> issues() {
        // Returns the stored list itself, so changes made through it show up in diagnostics too.
        return this.diagnostics;
    }

    // Builds a user-facing summary of the bundle check result.
    public final String describe() {
        String reason;
        // Ordinal 0 gives the pass message, ordinal 1 the incomplete message, and any other
        // ordinal throws.
        int ordinal = this.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new q0(false);
            }
            // For example, missing [a, b] and invalid [c] yield "QAIRT 模型包不完整：缺少 a, b；不可用 c。".
            StringBuilder sb = new StringBuilder("QAIRT 模型包不完整");
            if (!this.missingRequiredComponents.isEmpty()) {
                sb.append("：缺少 ");
                sb.append(CollectionUtils.joinToString(this.missingRequiredComponents, ", ", null, null, null, 62));
            }
            if (!this.invalidRequiredComponents.isEmpty()) {
                // The full-width colon opens the detail only when no missing list was written;
                // otherwise a semicolon separates the invalid list from it.
                sb.append(this.missingRequiredComponents.isEmpty() ? "：不可用 " : "；不可用 ");
                sb.append(CollectionUtils.joinToString(this.invalidRequiredComponents, ", ", null, null, null, 62));
            }
            if (this.missingRequiredComponents.isEmpty() && this.invalidRequiredComponents.isEmpty()) {
                // Fall back to the first diagnostic's message when no component is named
                BundleDiagnostic firstDiagnostic = (BundleDiagnostic) CollectionUtils.firstOrNull(this.diagnostics);
                // Nothing is added when diagnostics is empty or its first message is null, which
                // leaves only the header and the closing full stop.
                if (firstDiagnostic != null && (reason = firstDiagnostic.message) != null) {
                    sb.append("：");
                    sb.append(reason);
                }
            }
            sb.append("。");
            return sb.toString();
        }
        // The pass message counts rootBinPaths and adds a vision-pipeline note when supportsVision
        // is set; three bins with vision give "QAIRT 模型包完整性校验通过（3 个 context/bin 文件，含视觉管线）。".
        int size = this.rootBinPaths.size();
        StringBuilder sb2 = new StringBuilder("QAIRT 模型包完整性校验通过（");
        sb2.append(size);
        sb2.append(" 个 context/bin 文件");
        sb2.append(this.supportsVision ? "，含视觉管线" : "");
        sb2.append("）。");
        return sb2.toString();
    }

    public final boolean isReady() {
        return this.status == BundleStatus.READY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QairtBundleReadiness)) {
            return false;
        }
        QairtBundleReadiness qairtBundleReadiness = (QairtBundleReadiness) obj;
        // Fields are compared in declaration order and the first difference returns false; status
        // is compared by reference, which is equality for enum constants.
        if (this.status != qairtBundleReadiness.status) {
            return false;
        }
        if (!l_2.e(this.rootPath, qairtBundleReadiness.rootPath)) {
            return false;
        }
        if (!l_2.e(this.modelId, qairtBundleReadiness.modelId)) {
            return false;
        }
        if (this.supportsVision != qairtBundleReadiness.supportsVision) {
            return false;
        }
        if (!l_2.e(this.rootBinPaths, qairtBundleReadiness.rootBinPaths)) {
            return false;
        }
        if (!l_2.e(this.requiredComponentPaths, qairtBundleReadiness.requiredComponentPaths)) {
            return false;
        }
        if (!l_2.e(this.missingRequiredComponents, qairtBundleReadiness.missingRequiredComponents)) {
            return false;
        }
        if (!l_2.e(this.invalidRequiredComponents, qairtBundleReadiness.invalidRequiredComponents)) {
            return false;
        }
        if (!l_2.e(this.diagnostics, qairtBundleReadiness.diagnostics)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null rootPath or modelId
        // counts as 0, and the diagnostics hash is added last without another multiply.
        int hashCode = this.status.hashCode() * 31;
        String rootPath = this.rootPath;
        int modelIdHash = 0;
        int rootPathHash;
        if (rootPath == null) {
            rootPathHash = 0;
        } else {
            rootPathHash = rootPath.hashCode();
        }
        int combined = (hashCode + rootPathHash) * 31;
        String modelId = this.modelId;
        if (modelId != null) {
            modelIdHash = modelId.hashCode();
        }
        return this.diagnostics.hashCode() + BooleanLabelAppender.mixObject(BooleanLabelAppender.mixObject(BooleanLabelAppender.mixObject(BooleanLabelAppender.mixObject(HashUtils.mixBoolean((combined + modelIdHash) * 31, 31, this.supportsVision), 31, this.rootBinPaths), 31, this.requiredComponentPaths), 31, this.missingRequiredComponents), 31, this.invalidRequiredComponents);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("QairtBundleReadiness(status=");
        builder.append(this.status);
        builder.append(", rootPath=");
        builder.append(this.rootPath);
        builder.append(", modelId=");
        builder.append(this.modelId);
        builder.append(", supportsVision=");
        builder.append(this.supportsVision);
        builder.append(", rootBinPaths=");
        // Each call gets a list, the next label, a second list and the label after it, so the
        // labels continue in field order up to diagnostics and ")".
        Utils.appendListPair(builder, this.rootBinPaths, ", requiredComponentPaths=", this.requiredComponentPaths, ", missingRequiredComponents=");
        Utils.appendListPair(builder, this.missingRequiredComponents, ", invalidRequiredComponents=", this.invalidRequiredComponents, ", diagnostics=");
        return Utils.appendList(builder, this.diagnostics, ")");
    }
}
