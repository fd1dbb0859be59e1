/*
 * Serves as the base for typed tensors, holding a name and a dimension list, while subclasses
 * supply the element count and precision. validate returns the first problem it finds as a message
 * prefixed by the owner label, or null when the tensor passes every check.
 */
package mediatek.contract;

import java.util.Iterator;
import java.util.List;

import app.runtime3.StringFormatter;
import text.StringUtils;

public abstract class TensorSpec {

    public final String name;

    public final List shape;

    public TensorSpec(String name, List shape) {
        this.name = name;
        this.shape = shape;
    }

    public final String validate(String ownerLabel, boolean requireFinite) {
        if (StringUtils.isBlank(this.name)) {
            return ownerLabel.concat(" tensor name is empty");
        }
        List shape = this.shape;
        // A shape needs 1 to 8 dimensions; an empty or longer shape falls through to the
        // invalid-shape message at the end.
        if (!shape.isEmpty() && shape.size() <= 8) {
            boolean invalidDimension = false;
            Iterator iterator = shape.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                if (((Number) iterator.next()).intValue() <= 0) {
                    invalidDimension = true;
                    break;
                }
            }
            if (invalidDimension) {
                return StringFormatter.joinParts(ownerLabel, " tensor ", this.name, " has an invalid shape");
            }
            try {
                // multiplyExact throws on long overflow, which eight large int dimensions can
                // reach, and that case is reported as shape overflows.
                long product = 1L;
                for (Object dimension : shape) {
                    product = Math.multiplyExact(product, (long) ((Number) dimension).intValue());
                }
                // Products above 16777216 elements are refused before the count comparison runs.
                if (product > 16777216) {
                    return StringFormatter.joinParts(ownerLabel, " tensor ", this.name, " exceeds the element limit");
                }
                // A shape of [2, 3, 4] needs 24 values, so a 20-value array gives has 20 elements;
                // expected 24.
                if (this.elementCount() != product) {
                    return ownerLabel + " tensor " + this.name + " has " + this.elementCount() + " elements; expected " + product;
                }
                if (requireFinite && (this instanceof FloatTensorSpec)) {
                    for (float v : ((FloatTensorSpec) this).values) {
                        // Written as abs <= MAX_VALUE so that NaN, which fails every comparison,
                        // is caught along with both infinities.
                        if (!(Math.abs(v) <= Float.MAX_VALUE)) {
                            return StringFormatter.joinParts(ownerLabel, " tensor ", this.name, " contains a non-finite float");
                        }
                    }
                }
                return null;
            } catch (ArithmeticException e) {
                return StringFormatter.joinParts(ownerLabel, " tensor ", this.name, " shape overflows");
            }
        }
        return StringFormatter.joinParts(ownerLabel, " tensor ", this.name, " has an invalid shape");
    }

    public abstract int elementCount();

    public abstract TensorPrecision getDataType();
}
