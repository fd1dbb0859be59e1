/*
 * Represents a float32 tensor whose element count is the length of its value array, which
 * TensorSpec.validate checks against the shape product; only this subtype receives the
 * finite-value check.
 */
package mediatek.contract;

import java.util.List;

public final class FloatTensorSpec extends TensorSpec {

    public final float[] values;

    public final TensorPrecision dataType = TensorPrecision.FLOAT32;

    public FloatTensorSpec(String name, List shape, float[] values) {
        super(name, shape);
        this.values = values;
    }

    @Override
    public final int elementCount() {
        return values.length;
    }

    @Override
    public final TensorPrecision getDataType() {
        return dataType;
    }
}
