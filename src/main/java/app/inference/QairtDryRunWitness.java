/*
 * Evidence from a dry run of a model: its identity, an NPU evidence string, and two flags that
 * start false. markVisibleCompletion sets one flag, and destroyedCleanly is a public field written
 * directly. Equality, hashing and the text form all include both flags, so they change whenever a
 * flag changes.
 */
package app.inference;

import app.common.HashUtils;
import app.models.ModelIdentity;
import app.text.BooleanLabelAppender;

public final class QairtDryRunWitness {
    public final ModelIdentity identity;
    public final String npuEvidence;
    public boolean destroyedCleanly;
    public boolean sawVisibleCompletion;

    public QairtDryRunWitness(ModelIdentity identity, String npuEvidence) {
        this.identity = identity;
        this.npuEvidence = npuEvidence;
        this.destroyedCleanly = false;
        this.sawVisibleCompletion = false;
    }

    public final void markVisibleCompletion() {
        this.sawVisibleCompletion = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QairtDryRunWitness)) {
            return false;
        }
        QairtDryRunWitness qairtDryRunWitness = (QairtDryRunWitness) obj;
        // Two witnesses for the same model and evidence stop being equal once only one of them has
        // been marked.
        return this.identity.equals(qairtDryRunWitness.identity) && this.npuEvidence.equals(qairtDryRunWitness.npuEvidence) && this.sawVisibleCompletion == qairtDryRunWitness.sawVisibleCompletion && this.destroyedCleanly == qairtDryRunWitness.destroyedCleanly;
    }

    public final int hashCode() {
        // A constant true is folded in right after identity, in the slot that matches the fixed
        // "sawNpuExecution=true" in toString.
        return Boolean.hashCode(this.destroyedCleanly) + HashUtils.hashBoolean(HashUtils.hashObject(HashUtils.hashBoolean(this.identity.hashCode() * 31, 31, true), 31, this.npuEvidence), 31, this.sawVisibleCompletion);
    }

    public final String toString() {
        boolean sawVisibleCompletion = this.sawVisibleCompletion;
        boolean destroyedCleanly = this.destroyedCleanly;
        StringBuilder sb = new StringBuilder("QairtDryRunWitness(identity=");
        sb.append(this.identity);
        sb.append(", sawNpuExecution=true, npuEvidence=");
        sb.append(this.npuEvidence);
        sb.append(", sawVisibleCompletion=");
        // appendBooleans writes the completion flag, the destroyedCleanly label, that flag, and
        // then ")".
        return BooleanLabelAppender.appendBooleans(", destroyedCleanly=", ")", sb, sawVisibleCompletion, destroyedCleanly);
    }
}
