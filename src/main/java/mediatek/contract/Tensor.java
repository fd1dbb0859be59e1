/*
 * Describes a named tensor at an offset and derives a two-dimensional view and a byte size from
 * its dims, at two bytes per element.
 */
package mediatek.contract;

import ee.l_2;
import hashing.HashUtils;
import java.util.Arrays;

public final class Tensor {
    public final String name;
    public final int[] dims;
    public final long offset;
    public final int rows;
    public final int columns;
    public final long sizeBytes;

    public Tensor(String name, int[] dims, long offset) {
        this.name = name;
        this.dims = dims;
        this.offset = offset;
        // Two or more dims give rows = dims[0] and columns = dims[1], so [2,3,4] views as 2x3. One
        // dim gives 1 x dims[0], and an empty array throws ArrayIndexOutOfBoundsException.
        this.rows = dims.length >= 2 ? dims[0] : 1;
        this.columns = dims.length >= 2 ? dims[1] : dims[0];
        long elements = 1;
        for (int n : dims) {
            // Throws ArithmeticException on overflow instead of wrapping. For example, [2,3,4]
            // gives 24 elements and 48 bytes.
            elements = Math.multiplyExact(elements, n);
        }
        // Two bytes per element.
        this.sizeBytes = Math.multiplyExact(elements, 2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tensor)) {
            return false;
        }
        Tensor tensor = (Tensor) obj;
        // rows, columns and sizeBytes are left out because they follow from dims.
        return l_2.e(this.name, tensor.name) && l_2.e(this.dims, tensor.dims) && this.offset == tensor.offset;
    }

    public final int hashCode() {
        return Long.hashCode(this.offset) + ((Arrays.hashCode(this.dims) + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.dims);
        StringBuilder startBuilder = HashUtils.startBuilder("Tensor(name=", this.name, ", dims=", arrays, ", offset=");
        return HashUtils.appendLongAndClose(this.offset, ")", startBuilder);
    }
}
