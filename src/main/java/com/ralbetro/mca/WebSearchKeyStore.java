/*
 * Keeps a web search API key in private SharedPreferences as AES-GCM ciphertext plus IV, with the
 * AES key held in the Android Keystore under a fixed alias. saveApiKey hands the raw key and a
 * reference to encryptPayload to ModelImportUtils.resolveApiKeyPair. Based on the marker that call
 * returns, it clears the preferences, stores new ciphertext, or leaves them alone. After storing,
 * it decrypts the new ciphertext again and removes the plaintext entry only if that works.
 * parseProviderConfigs is a separate static reader that builds backup provider configs from a JSON
 * array.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import a.ResultUtils;
import ah.Charsets;
import ah.StringUtils;
import app.importer.SharedHelpers;
import ee.Intrinsics;
import nd.Failure;
import pd.MutableFileList;

public final class WebSearchKeyStore {
    /**
     * MODE_PRIVATE keeps this preferences file readable only by the app's own user id.
     */
    public final SharedPreferences prefs;

    public WebSearchKeyStore(McaApplication app) {
        this.prefs = app.getApplicationContext().getSharedPreferences("mca_web_search", Context.MODE_PRIVATE);
    }

    /**
     * Both inputs are NO_WRAP Base64, as encryptPayload writes them. A wrong IV, altered
     * ciphertext or replaced key fails the 128-bit GCM tag check and throws instead of returning
     * wrong text.
     */
    public static String decryptApiKey(String cipherText, String iv) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKey secretKey = getOrCreateKey();
        byte[] ivBytes = Base64.decode(iv, Base64.NO_WRAP);
        GCMParameterSpec gcmSpec = new GCMParameterSpec(128, ivBytes);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec);
        byte[] encryptedBytes = Base64.decode(cipherText, Base64.NO_WRAP);
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        Intrinsics.h("doFinal(...)", decryptedBytes);
        Charset utf8 = Charsets.a;
        return new String(decryptedBytes, utf8);
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance must be loaded, here with a null parameter, before its
        // entries can be read.
        keyStore.load(null);
        KeyStore.Entry keyEntry = keyStore.getEntry("mca_web_search_api_key", (KeyStore.ProtectionParameter) null);
        // If the alias has no entry, or holds an entry of another type, a fresh key is generated
        // below, and any ciphertext stored under an earlier key will fail the GCM tag check in
        // decryptApiKey.
        KeyStore.SecretKeyEntry existing = keyEntry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) keyEntry : null;
        if (existing != null) {
            SecretKey secretKey = existing.getSecretKey();
            if (secretKey != null) {
                return secretKey;
            }
        }

        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Because randomized encryption is required, encryption may not supply its own IV, which
        // is why encryptPayload initialises the cipher without parameters and reads the generated
        // IV back.
        keyGenerator.init(new KeyGenParameterSpec.Builder("mca_web_search_api_key", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).build());
        return keyGenerator.generateKey();
    }

    public static MutableFileList parseProviderConfigs(JSONArray array) {
        MutableFileList configs = SharedHelpers.newBuilderList();
        int limit = array.length();
        int i = 0;
        // Only the first three array positions are read; with five items, indices 0 to 2 are
        // examined and indices 3 and 4 are ignored.
        int count = limit > 3 ? 3 : limit;

        for (; i < count; i++) {
            JSONObject item = array.optJSONObject(i);
            // A non-object entry is skipped but still uses up one of the three positions, so an
            // array whose index 1 is a string yields at most two configs.
            if (item != null) {
                // A missing enabled flag defaults to false, and missing provider, endpoint or
                // apiKey fields come back from optString as empty strings.
                boolean enabled = item.optBoolean("enabled", false);
                String providerName = item.optString("provider");
                SearchProvider provider = EnumParsers.findSearchProvider(providerName);
                String endpoint = item.optString("endpoint");
                Intrinsics.h("optString(...)", endpoint);
                String apiKey = item.optString("apiKey");
                Intrinsics.h("optString(...)", apiKey);
                WebSearchBackupProviderConfig config = new WebSearchBackupProviderConfig(enabled, provider, endpoint, apiKey);
                configs.add(config);
            }
        }

        return SharedHelpers.freezeBuilder(configs);
    }

    public final SampleItems saveApiKey(String rawApiKey) {
        RuntimeMarker marker = ModelImportUtils.resolveApiKeyPair(new ViewModelFunctionReference(1, this, WebSearchKeyStore.class, "encryptPayload", "encryptPayload(Ljava/lang/String;)Lkotlin/Pair;", 0, 0, 27), rawApiKey);
        // A marker equal to this constant removes all three stored entries, including any leftover
        // plaintext.
        boolean isClearing = marker.equals(ItemFactory.a);
        SharedPreferences prefs = this.prefs;

        if (isClearing) {
            prefs.edit().remove("api_key_cipher").remove("api_key_iv").remove("api_key").apply();
            return Cleared.a;
        }

        if (marker instanceof CipherStore) {
            // Ciphertext and IV are written before the check, so they are replaced even when the
            // result below is Mismatched.
            prefs.edit().putString("api_key_cipher", ((CipherStore) marker).cipherText).putString("api_key_iv", ((CipherStore) marker).iv).apply();

            Object decrypted;
            try {
                decrypted = decryptApiKey(((CipherStore) marker).cipherText, ((CipherStore) marker).iv);
            } catch (Throwable throwable) {
                // A decryption failure becomes a Failure value, which is compared as null and so
                // never equals the raw key.
                decrypted = ResultUtils.createFailure(throwable);
            }

            // The plaintext copy is dropped only once the stored ciphertext decrypts back to the key.
            if (!Intrinsics.e((String) (decrypted instanceof Failure ? null : decrypted), rawApiKey)) {
                // On a mismatch any plaintext entry is left in place next to the new ciphertext.
                return Mismatched.a;
            }
            prefs.edit().remove("api_key").apply();
            return Verified.a;
        }

        // This marker leaves the preferences untouched; a marker that matches none of the checks
        // ends in an exception.
        if (marker.equals(NoOp.a)) return UnchangedResult.a;
        throw new androidx.media3.exoplayer.q0(false);
    }

    public static Pair encryptPayload(String apiKey) {
        try {
            // Blank input returns null before the keystore is touched, so nothing is encrypted.
            if (StringUtils.isBlank(apiKey)) return null;
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey key = getOrCreateKey();
            // No IV is passed, so the provider makes a fresh random one for each call, which getIV
            // returns below; doFinal appends the GCM tag to the ciphertext bytes.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] bytes = apiKey.getBytes(Charsets.a);
            Intrinsics.h("getBytes(...)", bytes);
            byte[] cipherBytes = cipher.doFinal(bytes);
            int flags = Base64.NO_WRAP;
            String cipherText = Base64.encodeToString(cipherBytes, flags);
            String iv = Base64.encodeToString(cipher.getIV(), flags);
            // The pair is (ciphertext, IV), both in NO_WRAP Base64, which is the form
            // decryptApiKey expects.
            return new Pair(cipherText, iv);
        } catch (Throwable e) {
            // Checked keystore and cipher exceptions leave unchanged, although the method declares
            // none.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
