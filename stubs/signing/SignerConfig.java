/** Stands for Bouncy Castle TLS's BcTlsCrypto as the verifier constructor of androidx.compose.runtime.i2_2 takes it (stand-in: no member is read). */
package signing;

public class SignerConfig {
    public SignerConfig() {
    }
}
