/** Stands for BouncyCastle TLS's TlsAgreement under the short name nl.f_2 (what nl.l_2.d, createECDH, answers; pl.g is the one the code builds; no member is called on it). */
package nl;

public interface f_2 {
}
