/** Stands for BouncyCastle JSSE's SignatureSchemeInfo.All entry under the name jsse.SignatureScheme (the scheme code, the key types it needs before and under TLS 1.3, and where it may be used). */
package jsse;

public final class SignatureScheme {
    /** The TLS SignatureScheme code; the low byte is the signature algorithm. */
    public final int code;
    public final String keyType;
    public final String keyType13;
    public final boolean supportedPre13;
    public final boolean supportedTls13;

    public SignatureScheme(int code, String keyType, String keyType13, boolean supportedPre13, boolean supportedTls13) {
        this.code = code;
        this.keyType = keyType;
        this.keyType13 = keyType13;
        this.supportedPre13 = supportedPre13;
        this.supportedTls13 = supportedTls13;
    }

    @Override
    public String toString() {
        return org.bouncycastle.tls.SignatureScheme.getName(code);
    }
}
