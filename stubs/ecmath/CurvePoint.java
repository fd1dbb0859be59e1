/** Stands for Bouncy Castle's ECPoint (holds the wrapped org.bouncycastle.math.ec.ECPoint). */
package ecmath;

import org.bouncycastle.math.ec.ECPoint;

public final class CurvePoint {
    public final ECPoint delegate;

    public CurvePoint(ECPoint delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CurvePoint && delegate.equals(((CurvePoint) other).delegate);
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
