/** Stands for the SecureRandom the TLS crypto is built on, under the name rng.EntropyRandom (extends java.security.SecureRandom). */
package rng;

public class EntropyRandom extends java.security.SecureRandom {
    public EntropyRandom() {
        super();
    }
}
