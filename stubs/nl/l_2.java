/** Stands for a BouncyCastle TLS interface under the short name nl.l_2 that PayloadHolder implements (d = the one member it overrides, answering an nl.f_2; which BouncyCastle interface it is is not yet worked out). */
package nl;

public interface l_2 {
    f_2 d();
}
