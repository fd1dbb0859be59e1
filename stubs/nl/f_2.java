/** Stands for the BouncyCastle TLS type nl.l_2.d answers under the short name nl.f_2 (no member is called on it; which type it is is not yet worked out). */
package nl;

public interface f_2 {
}
