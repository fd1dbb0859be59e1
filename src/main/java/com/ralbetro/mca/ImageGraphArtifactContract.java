/*
 * Holds an immutable description of an image graph artifact: a relative path, a graph name and
 * lists of inputs and outputs, with equals, hashCode and toString built over those four fields.
 * The mask constructor may substitute "model" for the graph name, fills both lists with od.w_2.a
 * and delegates to the four-argument constructor. withRelativePath builds a variant that differs
 * only in its path.
 */
package com.ralbetro.mca;

import appenders.BooleanLabelAppender;
import hashing.HashUtils;
import java.util.List;

public final class ImageGraphArtifactContract {
    public final String relativePath;
    public final String graphName;
    public final List inputs;
    public final List outputs;

    // Bit 2 of mask selects the default graph name.
    public ImageGraphArtifactContract(int mask, String relativePath, String graphName) {
        // With a mask that has the value-2 bit set (for example 2 or 6) the graphName argument is
        // ignored and "model" is used; with mask 0 or 1 it is kept. Both lists receive the same
        // od.w_2.a reference.
        this(relativePath, (mask & 2) != 0 ? "model" : graphName, od.w_2.a, od.w_2.a);
    }

    public ImageGraphArtifactContract(String relativePath, String graphName, List inputs, List outputs) {
        this.relativePath = relativePath;
        this.graphName = graphName;
        this.inputs = inputs;
        this.outputs = outputs;
    }

    /**
     * The existing list references are passed on unchanged, so the original contract and the
     * result share the same inputs and outputs lists.
     */
    public static ImageGraphArtifactContract withRelativePath(ImageGraphArtifactContract contract, String relativePath) {
        String graphName = contract.graphName;
        List inputs = contract.inputs;
        List outputs = contract.outputs;
        return new ImageGraphArtifactContract(relativePath, graphName, inputs, outputs);
    }

    public final String getRelativePath() {
        return this.relativePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A different object is checked field by field in declaration order with ee.l_2.e, and
            // the chain returns false at the first mismatch.
            return !(obj instanceof ImageGraphArtifactContract) ? false : !ee.l_2.e(this.relativePath, ((ImageGraphArtifactContract) obj).relativePath) ? false : !ee.l_2.e(this.graphName, ((ImageGraphArtifactContract) obj).graphName) ? false : !ee.l_2.e(this.inputs, ((ImageGraphArtifactContract) obj).inputs) ? false : ee.l_2.e(this.outputs, ((ImageGraphArtifactContract) obj).outputs);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // relativePath.hashCode() and outputs.hashCode() are called directly, so both must be
        // non-null for hashing, while graphName and inputs go through the helpers and are folded
        // in with multiplier 31.
        return this.outputs.hashCode() + BooleanLabelAppender.hashList(HashUtils.hashString(this.relativePath.hashCode() * 31, 31, this.graphName), 31, this.inputs);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.concatBuilder("ImageGraphArtifactContract(relativePath=", this.relativePath, ", graphName=", this.graphName, ", inputs=");
        builder.append(this.inputs);
        builder.append(", outputs=");
        builder.append(this.outputs);
        builder.append(")");
        return builder.toString();
    }
}
