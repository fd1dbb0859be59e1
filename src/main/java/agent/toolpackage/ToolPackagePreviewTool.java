/*
 * Per-tool entry of a package preview. It holds the tool reference, display name and description,
 * the host operation it maps to, side-effect and data classifications, preset keys, exposed
 * parameters, a timeout in milliseconds and a binding version identity string. It only stores
 * data. equals, hashCode and toString each use all ten fields. sideEffect and dataClass are
 * compared by reference, the other fields through the shared comparison helper.
 */
package agent.toolpackage;

import java.util.List;

import agent.AgentToolPackageToolRef;
import agent.DataClass;
import agent.ToolSideEffect;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import pointer.icon.StringBuilderUtils;
import ee.l_2;
import format.BooleanLabelAppender;
import util.HashUtils;

public final class ToolPackagePreviewTool {
    public final String bindingVersionIdentity;
    public final DataClass dataClass;
    public final String description;
    public final String displayName;
    public final List exposedParameters;
    public final String hostOperation;
    public final List presetKeys;
    public final AgentToolPackageToolRef ref;
    public final ToolSideEffect sideEffect;
    public final long timeoutMillis;

    /**
     * Values are stored exactly as passed. hostOperation, sideEffect, dataClass and
     * bindingVersionIdentity are handed to l_2.i before assignment, while the other six arguments
     * go straight into their fields.
     */
    public ToolPackagePreviewTool(AgentToolPackageToolRef ref, String displayName, String description, String hostOperation, ToolSideEffect sideEffect, DataClass dataClass, List presetKeys, List exposedParameters, long timeoutMillis, String bindingVersionIdentity) {
        l_2.i("hostOperation", hostOperation);
        l_2.i("sideEffect", sideEffect);
        l_2.i("dataClass", dataClass);
        l_2.i("bindingVersionIdentity", bindingVersionIdentity);
        this.ref = ref;
        this.displayName = displayName;
        this.description = description;
        this.hostOperation = hostOperation;
        this.sideEffect = sideEffect;
        this.dataClass = dataClass;
        this.presetKeys = presetKeys;
        this.exposedParameters = exposedParameters;
        this.timeoutMillis = timeoutMillis;
        this.bindingVersionIdentity = bindingVersionIdentity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolPackagePreviewTool)) {
            return false;
        }
        ToolPackagePreviewTool toolPackagePreviewTool = (ToolPackagePreviewTool) obj;
        // sideEffect and dataClass use != on references, not equals, so two entries match on them
        // only when they hold the very same objects.
        if (!l_2.e(this.ref, toolPackagePreviewTool.ref) || !l_2.e(this.displayName, toolPackagePreviewTool.displayName) || !l_2.e(this.description, toolPackagePreviewTool.description) || !l_2.e(this.hostOperation, toolPackagePreviewTool.hostOperation) || this.sideEffect != toolPackagePreviewTool.sideEffect || this.dataClass != toolPackagePreviewTool.dataClass || !l_2.e(this.presetKeys, toolPackagePreviewTool.presetKeys) || !l_2.e(this.exposedParameters, toolPackagePreviewTool.exposedParameters) || this.timeoutMillis != toolPackagePreviewTool.timeoutMillis || !l_2.e(this.bindingVersionIdentity, toolPackagePreviewTool.bindingVersionIdentity)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds ref, displayName, description, hostOperation, sideEffect, dataClass, presetKeys,
        // exposedParameters and timeoutMillis in that order, then adds bindingVersionIdentity's
        // hash. These are the same ten fields equals compares.
        return this.bindingVersionIdentity.hashCode() + HashUtils.combineLong(this.timeoutMillis, BooleanLabelAppender.combineList(BooleanLabelAppender.combineList((this.dataClass.hashCode() + ((this.sideEffect.hashCode() + HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.ref.hashCode() * 31, 31, this.displayName), 31, this.description), 31, this.hostOperation)) * 31)) * 31, 31, this.presetKeys), 31, this.exposedParameters), 31);
    }

    public final String toString() {
        // The output is labelled AgentToolPackagePreviewTool(, not with the class name.
        StringBuilder sb = new StringBuilder("AgentToolPackagePreviewTool(ref=");
        sb.append(this.ref);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", description=");
        StringBuilderUtils.appendPair(sb, this.description, ", hostOperation=", this.hostOperation, ", sideEffect=");
        sb.append(this.sideEffect);
        sb.append(", dataClass=");
        sb.append(this.dataClass);
        sb.append(", presetKeys=");
        Utils.appendListPair(sb, this.presetKeys, ", exposedParameters=", this.exposedParameters, ", timeoutMillis=");
        ComposeUtilsKt.appendLongAndString(this.timeoutMillis, ", bindingVersionIdentity=", this.bindingVersionIdentity, sb);
        sb.append(")");
        return sb.toString();
    }
}
