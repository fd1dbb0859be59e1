/** Stands for BouncyCastle's SHA512Digest, the digest of the hash DRBG, under the name digests.HashDigest (extends org.bouncycastle.crypto.digests.SHA512Digest). */
package digests;

public class HashDigest extends org.bouncycastle.crypto.digests.SHA512Digest {
    public HashDigest() {
        super();
    }
}
