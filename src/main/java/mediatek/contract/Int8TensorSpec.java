/*
 * Represents an int8 tensor whose element count is the length of its byte array; unlike the other
 * specs, it takes an ArrayList shape and sets its type in the constructor.
 */
package mediatek.contract;

import java.util.ArrayList;

public final class Int8TensorSpec extends TensorSpec {

    public final byte[] values;

    public final TensorPrecision dataType;

    public Int8TensorSpec(String name, ArrayList shape, byte[] values) {
        super(name, shape);
        this.values = values;
        this.dataType = TensorPrecision.INT8;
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
