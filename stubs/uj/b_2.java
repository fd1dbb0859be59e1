/** Stands for BouncyCastle's SP800SecureRandom (DRBG-backed SecureRandom) under the short name uj.b_2 (stand-in: extends java.security.SecureRandom). */
package uj;

public class b_2 extends java.security.SecureRandom {
    public b_2() {
        super();
    }
}
