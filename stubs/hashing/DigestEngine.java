/** Stands for BouncyCastle's Digest under the name hashing.DigestEngine (extends org.bouncycastle.crypto.Digest). */
package hashing;

public interface DigestEngine extends org.bouncycastle.crypto.Digest {
}
