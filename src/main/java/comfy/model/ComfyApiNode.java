/*
 * Describes one node of a graph by its id, class type, input map and optional title, and compares
 * and hashes it by all four fields.
 */
package comfy.model;

import java.util.LinkedHashMap;

import runtime.ObjectChecks;
import util.HashUtils;

public final class ComfyApiNode {
    public final String id;
    public final String classType;
    public final LinkedHashMap inputs;
    public final String title;

    public ComfyApiNode(String id, String classType, LinkedHashMap inputs, String title) {
        this.id = id;
        this.classType = classType;
        this.inputs = inputs;
        this.title = title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComfyApiNode)) {
            return false;
        }
        ComfyApiNode comfyApiNode = (ComfyApiNode) other;
        // id, classType and inputs are dereferenced here, so they must be non-null; only title
        // goes through a null-safe comparison. Map equality ignores insertion order, so the same
        // inputs added in another order still match.
        return this.id.equals(comfyApiNode.id) && this.classType.equals(comfyApiNode.classType) && this.inputs.equals(comfyApiNode.inputs) && ObjectChecks.areEqual(this.title, comfyApiNode.title);
    }

    public final int hashCode() {
        int hashCombine = HashUtils.hashCombine(this.id.hashCode() * 31, 31, this.classType);
        String str = this.title;
        // A null title adds 0 to the hash, which matches the null-safe equality above.
        return (this.inputs.hashCode() + hashCombine) * 31 + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return HashUtils.startDescription("ComfyApiNode(id=", this.id, ", classType=", this.classType, ", inputs=")
                .append(this.inputs)
                .append(", title=")
                .append(this.title)
                .append(")")
                .toString();
    }
}
