/** Stands for BouncyCastle TLS's NamedGroup and SignatureScheme helpers under one short name (X = NamedGroup.refersToASpecificCurve, o = getCurveName, F = NamedGroup.getText, J = SignatureScheme.getText, h = SignatureScheme.from; hands on to org.bouncycastle.tls). */
package ml;

import org.bouncycastle.tls.NamedGroup;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.SignatureScheme;

public final class o_2 {
    private o_2() {
    }

    public static boolean X(int namedGroup) {
        return NamedGroup.refersToASpecificCurve(namedGroup);
    }

    public static String o(int namedGroup) {
        return NamedGroup.getCurveName(namedGroup);
    }

    public static String F(int namedGroup) {
        return NamedGroup.getText(namedGroup);
    }

    public static String J(int signatureScheme) {
        return SignatureScheme.getText(signatureScheme);
    }

    public static int h(SignatureAndHashAlgorithm algorithm) {
        return SignatureScheme.from(algorithm);
    }
}
