/** Stands for Bouncy Castle's ECFieldElement (hands each call on to the wrapped org.bouncycastle.math.ec.ECFieldElement). */
package ecmath;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECFieldElement;

public final class FieldElement {
    public final ECFieldElement delegate;

    public FieldElement(ECFieldElement delegate) {
        this.delegate = delegate;
    }

    public int fieldSize() {
        return delegate.getFieldSize();
    }

    public FieldElement add(FieldElement other) {
        return new FieldElement(delegate.add(other.delegate));
    }

    public FieldElement addOne() {
        return new FieldElement(delegate.addOne());
    }

    public FieldElement multiply(FieldElement other) {
        return new FieldElement(delegate.multiply(other.delegate));
    }

    public FieldElement square() {
        return new FieldElement(delegate.square());
    }

    public FieldElement invert() {
        return new FieldElement(delegate.invert());
    }

    public FieldElement sqrt() {
        return new FieldElement(delegate.sqrt());
    }

    public boolean isZero() {
        return delegate.isZero();
    }

    public BigInteger toBigInteger() {
        return delegate.toBigInteger();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldElement && delegate.equals(((FieldElement) other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
