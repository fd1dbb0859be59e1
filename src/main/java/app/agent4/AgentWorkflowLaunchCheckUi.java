/*
 * Holds one pass-or-fail check shown before a workflow launch, with a title and an optional
 * detail. It compares, hashes and prints by value.
 */
package app.agent4;

import app.localapi.Utils;
import hashutil.HashUtils;
import app.metadata.MetadataUtils;
import runtime.Checks;

public final class AgentWorkflowLaunchCheckUi {
    public final String title;
    public final boolean passed;
    public final String detail;

    /**
     * The parameter order is title, detail, passed, which differs from the field order, so callers
     * must pass detail second.
     */
    public AgentWorkflowLaunchCheckUi(String title, String detail, boolean passed) {
        this.title = title;
        this.passed = passed;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentWorkflowLaunchCheckUi)) {
            return false;
        }
        AgentWorkflowLaunchCheckUi agentWorkflowLaunchCheckUi = (AgentWorkflowLaunchCheckUi) obj;
        return Checks.areEqual(this.title, agentWorkflowLaunchCheckUi.title) && this.passed == agentWorkflowLaunchCheckUi.passed && Checks.areEqual(this.detail, agentWorkflowLaunchCheckUi.detail);
    }

    public final int hashCode() {
        // title is dereferenced here, so hashing needs a non-null title. A null detail adds 0.
        int hash = HashUtils.mixBoolean(this.title.hashCode() * 31, 31, this.passed);
        String detailText = this.detail;
        return hash + (detailText == null ? 0 : detailText.hashCode());
    }

    public final String toString() {
        StringBuilder buildBool = Utils.buildBool("AgentWorkflowLaunchCheckUi(title=", this.title, ", passed=", this.passed, ", detail=");
        return MetadataUtils.finish(buildBool, this.detail, ")");
    }
}
