/*
 * Represents an int32 tensor whose element count is the length of its value array, which
 * TensorSpec.validate compares with the product of the shape dimensions.
 */
package mediatek.contract;

import java.util.List;

public final class Int32TensorSpec extends TensorSpec {

    public final int[] values;

    public final TensorPrecision dataType = TensorPrecision.INT32;

    public Int32TensorSpec(String name, List shape, int[] values) {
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
