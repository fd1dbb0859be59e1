/** Stands for BouncyCastle's AsymmetricKeyParameter under the name keyparams.AsymmetricKey (stand-in marker interface: every key class of keyparams implements it; the keys that extend BouncyCastle's own key classes hand on to them). */
package keyparams;

public interface AsymmetricKey {
}
