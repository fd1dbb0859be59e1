/** Stands for BouncyCastle's SLH-DSA SIG_FORS / SIG_XMSS (a secret or WOTS+ signature with its authentication path) under the name sphincs.AuthPath. */
package sphincs;

public final class AuthPath {
    /** The FORS leaf secret, or the WOTS+ signature. */
    public final byte[] value;
    public final byte[][] auth;

    public AuthPath(byte[] value, byte[][] auth) {
        this.value = value;
        this.auth = auth;
    }
}
