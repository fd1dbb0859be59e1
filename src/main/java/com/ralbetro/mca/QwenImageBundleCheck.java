/*
 * Carries the outcome of checking a Qwen-Image-2.1 model bundle directory: the bundle root that
 * was found, the names of missing components and an optional integrity message. describeProblem
 * turns these into one user-facing problem message, or null when nothing is wrong. equals,
 * hashCode and toString all work over the same three fields.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import app.task.CollectionUtils;
import app.util.Intrinsics;
import java.io.File;
import java.util.List;

public final class QwenImageBundleCheck {
    public final String integrityMessage;
    public final List missingComponents;
    public final File root;

    /**
     * A null root means no bundle directory was found. The missing list may be empty but must not
     * be null.
     */
    public QwenImageBundleCheck(File file, List list, String str) {
        Intrinsics.checkNotNullParameter("missingComponents", list);
        this.root = file;
        this.missingComponents = list;
        this.integrityMessage = str;
    }

    /**
     * Reports only the first problem, in priority order: missing root, then integrity message,
     * then missing components. It returns null only when all three checks pass.
     */
    public final String describeProblem() {
        if (this.root == null) {
            return "Qwen-Image-2.1 requires its complete MNN image bundle directory.";
        }
        String str = this.integrityMessage;
        if (str != null) {
            return str;
        }
        List list = this.missingComponents;
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            // For the list ["vae", "text_encoder"] this gives "...incomplete: vae, text_encoder.
            // Download...".
            return "Qwen-Image-2.1 bundle is incomplete: " + CollectionUtils.joinToString(list, ", ", null, null, null, 62) + ". Download the complete recommended model package, then retry.";
        }
        return null;
    }

    /** describeProblem under the name LocalImageModelUtils reads the bundle check's message by. */
    public final String errorMessage() {
        return describeProblem();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QwenImageBundleCheck)) {
            return false;
        }
        QwenImageBundleCheck qwenImageBundleCheck = (QwenImageBundleCheck) other;
        if (!Intrinsics.areEqual(this.root, qwenImageBundleCheck.root) || !Intrinsics.areEqual(this.missingComponents, qwenImageBundleCheck.missingComponents) || !Intrinsics.areEqual(this.integrityMessage, qwenImageBundleCheck.integrityMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier combination: (rootHash * 31 + listHash) * 31 + messageHash, where a
     * null root or null message counts as 0.
     */
    public final int hashCode() {
        File file = this.root;
        int iHashCode = (this.missingComponents.hashCode() + ((file == null ? 0 : file.hashCode()) * 31)) * 31;
        String str = this.integrityMessage;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QwenImage21BundleContractCheck(root=");
        sb.append(this.root);
        sb.append(", missingComponents=");
        sb.append(this.missingComponents);
        sb.append(", integrityMessage=");
        return MetadataUtils.appendTwo(sb, this.integrityMessage, ")");
    }
}
