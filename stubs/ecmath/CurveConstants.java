/** Stands for BouncyCastle's ECConstants under the name ecmath.CurveConstants (extends org.bouncycastle.math.ec.ECConstants: ZERO, ONE, TWO ...). */
package ecmath;

public interface CurveConstants extends org.bouncycastle.math.ec.ECConstants {
}
