/** Stands for two library helpers the shrinker merged under the name misc.MiscHelpers: BouncyCastle's pqc PrivateKeyFactory (the keys the main parser leaves over, e.g. XMSS) and Kotlin's listOf(element). Hands on to org.bouncycastle.pqc.crypto.util.PrivateKeyFactory and kotlin.collections. */
package misc;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import keyparams.AsymmetricKey;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import pkcs.PrivateKeyData;

public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** The key BouncyCastle's post-quantum key factory makes of the key info, or null when it makes none. */
    public static AsymmetricKey createFallbackKey(PrivateKeyData keyInfo) {
        AsymmetricKeyParameter key;
        try {
            key = org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(keyInfo.real);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return key == null ? null : new LibraryKey(key);
    }

    public static List listOf(String element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** A key the library made, held as it is. */
    public static final class LibraryKey implements AsymmetricKey {
        public final AsymmetricKeyParameter key;

        LibraryKey(AsymmetricKeyParameter key) {
            this.key = key;
        }
    }
}
