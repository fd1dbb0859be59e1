/** Stands for Bouncy Castle's AsymmetricKeyParameter under the name keys.AsymmetricKey (hands on to org.bouncycastle.crypto.params.AsymmetricKeyParameter; isPrivate as a field). */
package keys;

public class AsymmetricKey {
    public final org.bouncycastle.crypto.params.AsymmetricKeyParameter key;
    public final boolean isPrivate;

    public AsymmetricKey(org.bouncycastle.crypto.params.AsymmetricKeyParameter key) {
        this.key = key;
        this.isPrivate = key.isPrivate();
    }
}
