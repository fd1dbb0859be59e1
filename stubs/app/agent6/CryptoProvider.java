/** Stands for Bouncy Castle TLS's JcaTlsCrypto as the implicit-IV block cipher (media3 c_2) reads it: the SecureRandom its cipher inits take (stand-in holder). */
package app.agent6;

import java.security.SecureRandom;

public class CryptoProvider {
    public final SecureRandom secureRandom;

    public CryptoProvider(SecureRandom secureRandom) {
        this.secureRandom = secureRandom;
    }
}
