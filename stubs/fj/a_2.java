/** Stands for BouncyCastle's AsymmetricBlockCipher under its short name: a = init, i = processBlock. */
package fj;

public interface a_2 {
    void a(boolean forEncryption, c_2 parameters);

    byte[] i(int length, byte[] input) throws n_2;
}
