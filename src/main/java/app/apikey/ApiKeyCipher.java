/*
 * Encrypts and decrypts text with AES-GCM under a 256-bit key kept in the Android Keystore under
 * the alias mca_api_key_vault. encrypt and decrypt each take the shared lock, fetch or create the
 * key through getOrCreateKey, and run the cipher. CipherTextCodec joins the IV and cipher text
 * into one stored string and splits them again. Any Throwable is caught, and a result that is an
 * m_2 is returned as null.
 */
package app.apikey;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.apikey.wl.CipherTextCodec;
import app.bridge2.ProviderThunk;
import app.inference.ModelUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import nd.m_2;
import nd.p_2;

public final class ApiKeyCipher {
   public static final p_2 lazyInstance = ModelUtils.lazyOf(new ProviderThunk(13));
   /**
    * Covers cipher use and the key lookup, so concurrent calls on one instance cannot race to
    * create the key.
    */
   public final Object lock = new Object();

   /**
    * Returns null when the stored string does not decode to an EncryptedValue, for example when it
    * decodes to a LegacyPlaintextValue or to null.
    */
   public final String decrypt(String stored) {
      StoredValue parsed = CipherTextCodec.decode(stored);
      if (!(parsed instanceof EncryptedValue)) {
         return null;
      }
      Object result;
      try {
         synchronized (this.lock) {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128-bit GCM tag and the IV must match those from encrypt. A wrong key or altered
            // bytes make doFinal throw, and the catch below handles that.
            cipher.init(Cipher.DECRYPT_MODE, this.getOrCreateKey(), new GCMParameterSpec(128, ((EncryptedValue) parsed).iv));
            byte[] plainBytes = cipher.doFinal(((EncryptedValue) parsed).cipherText);
            ee.l_2.h("doFinal(...)", plainBytes);
            Charset charset = ah.a_2.a;
            // Must be the same charset that encrypt uses, so the bytes turn back into the same
            // string.
            result = new String(plainBytes, charset);
         }
      } catch (Throwable e) {
         // Any Throwable, such as a bad tag or a Keystore failure, replaces the result with
         // a.a_2.s(e).
         result = a.a_2.s(e);
      }
      return (String) (result instanceof m_2 ? null : result);
   }

   public final String encrypt(String plaintext) {
      ee.l_2.i("plaintext", plaintext);
      Object result;
      try {
         synchronized (this.lock) {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed. Because the key requires randomized encryption, the Keystore picks
            // a fresh IV on each call, and getIV reads it back below.
            cipher.init(Cipher.ENCRYPT_MODE, this.getOrCreateKey());
            byte[] plainBytes = plaintext.getBytes(ah.a_2.a);
            ee.l_2.h("getBytes(...)", plainBytes);
            byte[] encrypted = cipher.doFinal(plainBytes);
            byte[] iv = cipher.getIV();
            ee.l_2.h("getIV(...)", iv);
            ee.l_2.f(encrypted);
            // The IV is stored with the cipher text because decrypt needs that same IV.
            result = CipherTextCodec.encode(iv, encrypted);
         }
      } catch (Throwable e) {
         result = a.a_2.s(e);
      }
      return (String) (result instanceof m_2 ? null : result);
   }

   /**
    * Returns the key already stored under the alias if there is one. Otherwise it generates a new
    * key, which the AndroidKeyStore provider stores under that alias. A newly generated key cannot
    * open values encrypted under an earlier one.
    */
   public final SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      KeyStore.SecretKeyEntry secretEntry = null;
      // AndroidKeyStore must be loaded, with a null parameter, before its entries can be read.
      keyStore.load(null);
      KeyStore.Entry entry = keyStore.getEntry("mca_api_key_vault", null);
      if (entry instanceof KeyStore.SecretKeyEntry) {
         secretEntry = (KeyStore.SecretKeyEntry) entry;
      }

      if (secretEntry != null) {
         SecretKey existing = secretEntry.getSecretKey();
         if (existing != null) {
            return existing;
         }
      }

      KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
      // Makes a 256-bit AES key for GCM with no padding, usable without user authentication.
      // Randomized encryption stops callers from supplying their own IV when encrypting.
      generator.init(new KeyGenParameterSpec.Builder("mca_api_key_vault", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).setUserAuthenticationRequired(false).build());
      SecretKey key = generator.generateKey();
      ee.l_2.h("generateKey(...)", key);
      return key;
   }
}
