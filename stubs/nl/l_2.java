/** Stands for BouncyCastle TLS's TlsECDomain under the short name nl.l_2, which PayloadHolder implements (d = createECDH, answering the agreement nl.f_2). */
package nl;

public interface l_2 {
    f_2 d();
}
