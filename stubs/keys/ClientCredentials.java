/** Stands for BouncyCastle JSSE's BCX509Key (a private key with its certificate chain) under the name keys.ClientCredentials (stand-in interface; jsse.SelectedCredentials is the implementation). */
package keys;

public interface ClientCredentials {
    java.security.PrivateKey getPrivateKey();

    java.security.cert.X509Certificate[] getCertificateChain();
}
