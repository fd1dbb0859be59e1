/** Stands for BouncyCastle's Digest under a second short name (extends fj.l_2, which extends org.bouncycastle.crypto.Digest). */
package ql;

public interface q_2 extends fj.l_2 {
}
