/*
 * Describes one tensor of a smoke run by name, data type and shape. Its role comes from a mask
 * bit, and its fill is always "zero". Equality, hashing and text use all five fields.
 */
package app.imageengine;

import java.util.List;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import checks.Checks;
import formatting.BooleanLabelAppender;
import hashing.HashUtils;

public final class ImageEngineQnnSmokeTensorSpec {
    public final String dataType;
    public final String fill;
    public final String name;
    public final String role;
    public final List<Integer> shape;

    public ImageEngineQnnSmokeTensorSpec(String name, String dataType, List<Integer> shape, int defaultsMask) {
        // Bit 8 of defaultsMask selects "input" and its absence selects "output". A mask of 8 or 9
        // gives input, and a mask of 0 or 4 gives output. No other bit is read.
        String role = (defaultsMask & 8) != 0 ? "input" : "output";
        this.name = name;
        this.dataType = dataType;
        this.shape = shape;
        this.role = role;
        this.fill = "zero";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageEngineQnnSmokeTensorSpec)) {
            return false;
        }
        ImageEngineQnnSmokeTensorSpec spec = (ImageEngineQnnSmokeTensorSpec) other;
        if (!Checks.equal(this.name, spec.name)) {
            return false;
        }
        if (!Checks.equal(this.dataType, spec.dataType)) {
            return false;
        }
        if (!Checks.equal(this.shape, spec.shape)) {
            return false;
        }
        if (!Checks.equal(this.role, spec.role)) {
            return false;
        }
        return Checks.equal(this.fill, spec.fill);
    }

    @Override
    public final int hashCode() {
        // Hashes name, dataType, shape and role in that order with multiplier 31 and adds the fill
        // hash last. Fill is never null because the constructor always sets it.
        return this.fill.hashCode() + HashUtils.addStringHash(BooleanLabelAppender.addListHash(HashUtils.addStringHash(this.name.hashCode() * 31, 31, this.dataType), 31, this.shape), 31, this.role);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String dataType = this.dataType;
        List<Integer> shape = this.shape;
        String role = this.role;
        String fill = this.fill;
        StringBuilder builder = HashUtils.newBuilder("ImageEngineQnnSmokeTensorSpec(name=", name, ", dataType=", dataType, ", shape=");
        ComposeUtilsKt.appendList(", role=", role, ", fill=", builder, shape);
        return MetadataUtils.appendTwo(builder, fill, ")");
    }
}
