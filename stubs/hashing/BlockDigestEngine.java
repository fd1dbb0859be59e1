/** Stands for BouncyCastle's ExtendedDigest under the name hashing.BlockDigestEngine (a DigestEngine that tells its internal block size; getByteLength is named getBlockSize here). */
package hashing;

public interface BlockDigestEngine extends DigestEngine {
    int getBlockSize();
}
