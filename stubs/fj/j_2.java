/** Stands for BouncyCastle's CryptoServicesRegistrar (b = getSecureRandom; hands on to org.bouncycastle.crypto.CryptoServicesRegistrar). */
package fj;

public class j_2 {
    private j_2() {
    }

    public static java.security.SecureRandom b() {
        return org.bouncycastle.crypto.CryptoServicesRegistrar.getSecureRandom();
    }
}
