/** Stands for BouncyCastle's CipherParameters under the name crypto.KeyParameters (extends org.bouncycastle.crypto.CipherParameters). */
package crypto;

public interface KeyParameters extends org.bouncycastle.crypto.CipherParameters {
}
