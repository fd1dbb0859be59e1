package keystore;

import java.util.Collections;

/**
 * Stands for the device's key store: Android's "AndroidKeyStore" provider, which the system installs in every app's
 * process and Robolectric does not have. AES keys are made under their alias and kept for the process. A Robolectric
 * run installs it where the device has it, before the app starts (AppDriver.start).
 */
public final class DeviceKeyStore extends java.security.Provider {
    static final java.util.Map<String, java.security.Key> keys = new java.util.concurrent.ConcurrentHashMap<>();

    public DeviceKeyStore() {
        super("AndroidKeyStore", "1", "the device's key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static void install() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) java.security.Security.addProvider(new DeviceKeyStore());
    }

    public static final class Generator extends javax.crypto.KeyGeneratorSpi {
        private String alias;

        @Override protected void engineInit(java.security.SecureRandom random) {}
        @Override protected void engineInit(int keySize, java.security.SecureRandom random) {}
        @Override protected void engineInit(java.security.spec.AlgorithmParameterSpec spec, java.security.SecureRandom random) {
            try {
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        @Override protected javax.crypto.SecretKey engineGenerateKey() {
            byte[] bytes = new byte[32];
            new java.security.SecureRandom().nextBytes(bytes);
            javax.crypto.SecretKey key = new javax.crypto.spec.SecretKeySpec(bytes, "AES");
            keys.put(alias, key);
            return key;
        }
    }

    public static final class Store extends java.security.KeyStoreSpi {
        @Override public java.security.Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
        @Override public java.security.KeyStore.Entry engineGetEntry(String alias, java.security.KeyStore.ProtectionParameter protection) {
            return keys.containsKey(alias) ? new java.security.KeyStore.SecretKeyEntry((javax.crypto.SecretKey) keys.get(alias)) : null;
        }
        @Override public java.security.cert.Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public java.security.cert.Certificate engineGetCertificate(String alias) { return null; }
        @Override public java.util.Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, java.security.Key key, char[] password, java.security.cert.Certificate[] chain) { keys.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, java.security.cert.Certificate[] chain) {}
        @Override public void engineSetCertificateEntry(String alias, java.security.cert.Certificate cert) {}
        @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
        @Override public java.util.Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
        @Override public int engineSize() { return keys.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(java.security.cert.Certificate cert) { return null; }
        @Override public void engineStore(java.io.OutputStream stream, char[] password) {}
        @Override public void engineLoad(java.io.InputStream stream, char[] password) {}
    }
}
