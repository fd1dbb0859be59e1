package app.calc;

/**
 * The digest's algorithm name as the WOTS+ identifier table keys it (CalcParser: "SHA-256",
 * "SHAKE128" ...): a BouncyCastle Digest's getAlgorithmName. Any other object has no name here.
 */
public final class DialogHost {
    private DialogHost() {
    }

    public static String nameOf(Object digest) {
        if (digest instanceof org.bouncycastle.crypto.Digest) {
            return ((org.bouncycastle.crypto.Digest) digest).getAlgorithmName();
        }
        throw new IllegalArgumentException("not a digest: " + digest);
    }
}
