/** Stands for BouncyCastle's FrodoParameters (FrodoKEM) under the name keyparams.LatticeParams (stand-in: the set's name). */
package keyparams;

public final class LatticeParams {
    public final String name;

    public LatticeParams(String name) {
        this.name = name;
    }
}
