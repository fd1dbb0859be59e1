/** Stands for BouncyCastle's CryptoServicesRegistrar.getSecureRandom under the name get (hands on to fj.j_2, which hands on to org.bouncycastle.crypto.CryptoServicesRegistrar). */
package entropy;

public final class SecureRandomProvider {
    private SecureRandomProvider() {
    }

    public static java.security.SecureRandom get() {
        return fj.j_2.b();
    }
}
