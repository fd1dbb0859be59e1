/** Stands for BouncyCastle's ASN1Encodable under the short name ki.f_2 (stand-in: c = toASN1Primitive). */
package ki;

public interface f_2 {
    u_2 c();
}
