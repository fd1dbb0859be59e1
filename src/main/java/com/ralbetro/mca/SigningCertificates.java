/*
 * Reads the app's own signing certificates as raw byte arrays, and turns one certificate into a
 * signer record with its digest, public key and a matching SHA-256 signature algorithm.
 * readSigningCertificates picks the SigningInfo path on API 28 and later and the older signatures
 * array below that. toSignatureKeyInfo parses one such byte array as X.509. The volatile
 * cachedSignatures field starts as od.w_2.a in the static initializer.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class SigningCertificates {
    /**
     * Volatile, so a list assigned on one thread is visible to others without locking.
     */
    public static volatile List cachedSignatures;

    /**
     * Propagates NameNotFoundException from getPackageInfo; each returned element is the byte
     * encoding of one Signature.
     */
    public static List readSigningCertificates(Context context) throws PackageManager.NameNotFoundException {
        Signature[] signingCertificateHistory;
        Signature[] apkContentsSigners;
        PackageManager packageManager = context.getPackageManager();
        // On API 28 and later, SigningInfo is read, which also exposes the signing-key rotation
        // history.
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageManager.getPackageInfo(context.getPackageName(), 134217728).signingInfo;
            // Missing signing info returns od.w_2.a instead of building a list.
            if (signingInfo == null) {
                return od.w_2.a;
            }
            pd.b_2 builderList = ad.n0_2.r();
            // Current signers are added first, in the order the platform returns them.
            if ((apkContentsSigners = signingInfo.getApkContentsSigners()) != null) {
                for (Signature signature : apkContentsSigners) {
                    byte[] bytes = signature.toByteArray();
                    ee.l_2.h("toByteArray(...)", bytes);
                    builderList.add(bytes);
                }
            }
            // Past certificates are appended only when a history exists. Nothing here removes a
            // certificate that appears in both arrays, so duplicates can occur.
            if (signingInfo.hasPastSigningCertificates() && (signingCertificateHistory = signingInfo.getSigningCertificateHistory()) != null) {
                for (Signature signature2 : signingCertificateHistory) {
                    byte[] bytes2 = signature2.toByteArray();
                    ee.l_2.h("toByteArray(...)", bytes2);
                    builderList.add(bytes2);
                }
            }
            return ad.n0_2.l(builderList);
        }
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 64);
        Signature[] signatureArr = packageInfo.signatures;
        // A null signatures array is treated as empty, giving an empty list rather than null.
        if (signatureArr == null) {
            signatureArr = new Signature[0];
        }
        // Presized to the array length. On this path there is no rotation history, and the result
        // is a plain ArrayList.
        List signatureBytes = new ArrayList(signatureArr.length);
        for (Signature signature3 : signatureArr) {
            signatureBytes.add(signature3.toByteArray());
        }
        return signatureBytes;
    }

    /**
     * Returns null for unsupported key algorithms and for any exception while parsing or hashing,
     * so callers must handle null.
     */
    public static TrustedImagePromptLanguageSigner toSignatureKeyInfo(byte[] bArr) {
        TrustedImagePromptLanguageSigner trustedImagePromptLanguageSigner;
        try {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bArr));
            PublicKey publicKey = certificate.getPublicKey();
            String algorithm = publicKey.getAlgorithm();
            ee.l_2.h("getAlgorithm(...)", algorithm);
            Locale ROOT = Locale.ROOT;
            ee.l_2.h("ROOT", ROOT);
            // Upper-casing with Locale.ROOT keeps the match independent of the device locale, so
            // ec and Ec both match EC.
            String upperCase = algorithm.toUpperCase(ROOT);
            ee.l_2.h("toUpperCase(...)", upperCase);
            String signatureAlgorithm = null;
            // Each hash case rechecks the exact string with equals, so a different name with a
            // colliding hash leaves signatureAlgorithm null. EC and ECDSA map to SHA256withECDSA
            // and RSA to SHA256withRSA; a DSA key, for example, returns null.
            switch (upperCase.hashCode()) {
                case 2206:
                    if (!upperCase.equals("EC")) {
                        break;
                    } else {
                        signatureAlgorithm = "SHA256withECDSA";
                        break;
                    }
                case 81440:
                    if (!upperCase.equals("RSA")) {
                        break;
                    } else {
                        signatureAlgorithm = "SHA256withRSA";
                        break;
                    }
                case 65786932:
                    if (!upperCase.equals("ECDSA")) {
                        break;
                    } else {
                        signatureAlgorithm = "SHA256withECDSA";
                        break;
                    }
            }
            if (signatureAlgorithm == null) {
                return null;
            }
            // The digest covers the certificate's full encoded bytes, not just the public key. It
            // is then passed with ValueMapper(18) to od.l_2.Z0 to form the first constructor
            // argument.
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] encoded = certificate.getEncoded();
            byte[] digest = sha256.digest(encoded);
            ee.l_2.h("digest(...)", digest);
            trustedImagePromptLanguageSigner = new TrustedImagePromptLanguageSigner(od.l_2.Z0(digest, new ValueMapper(18)), publicKey, signatureAlgorithm);
        } catch (Exception e) {
            trustedImagePromptLanguageSigner = null;
        }
        return trustedImagePromptLanguageSigner;
    }

    static {
        cachedSignatures = od.w_2.a;
    }
}
