/** Stands for BouncyCastle's JcaJceHelper under its short name (e = createKeyPairGenerator, E = createAlgorithmParameters; hands on to the JCA's default providers). */
package mk;

import java.security.AlgorithmParameters;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public class b_2 {
    /** createKeyPairGenerator(algorithm). */
    public KeyPairGenerator e(String algorithm) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(algorithm);
    }

    /** createAlgorithmParameters(algorithm). */
    public AlgorithmParameters E(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithm);
    }
}
