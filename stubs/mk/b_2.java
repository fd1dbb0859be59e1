/** Stands for BouncyCastle's JcaJceHelper under its short name (e = createKeyPairGenerator, E = createAlgorithmParameters, F signature, J key factory, h digest, l X.509 certificate factory, o key generator, p cipher, t key agreement, u message digest, y MAC; the defaults hand on to the JCA's default providers). */
package mk;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;

public interface b_2 {
    /** createKeyPairGenerator(algorithm). */
    default KeyPairGenerator e(String algorithm) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(algorithm);
    }

    /** createAlgorithmParameters(algorithm). */
    default AlgorithmParameters E(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithm);
    }

    /** createSignature(algorithm). */
    default Signature F(String algorithm) throws NoSuchAlgorithmException {
        return Signature.getInstance(algorithm);
    }

    /** createKeyFactory(algorithm). */
    default KeyFactory J(String algorithm) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithm);
    }

    /** createDigest(algorithm). */
    default MessageDigest h(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    /** createCertificateFactory("X.509"). */
    default CertificateFactory l() throws CertificateException {
        return CertificateFactory.getInstance("X.509");
    }

    /** createKeyGenerator(algorithm). */
    default KeyGenerator o(String algorithm) throws NoSuchAlgorithmException {
        return KeyGenerator.getInstance(algorithm);
    }

    /** createCipher(algorithm). */
    default Cipher p(String algorithm) throws GeneralSecurityException {
        return Cipher.getInstance(algorithm);
    }

    /** createKeyAgreement(algorithm). */
    default KeyAgreement t(String algorithm) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(algorithm);
    }

    /** createMessageDigest(algorithm). */
    default MessageDigest u(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    /** createMac(algorithm). */
    default Mac y(String algorithm) throws NoSuchAlgorithmException {
        return Mac.getInstance(algorithm);
    }
}
