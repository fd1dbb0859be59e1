/** Stands for BouncyCastle's CipherParameters (extends org.bouncycastle.crypto.CipherParameters). */
package fj;

public interface c_2 extends org.bouncycastle.crypto.CipherParameters {
}
