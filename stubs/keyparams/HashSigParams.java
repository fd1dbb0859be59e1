/** Stands for BouncyCastle's CMCEParameters (Classic McEliece, the parameter sets under the id_kem_cm arc) under the name keyparams.HashSigParams (stand-in: the set's name). */
package keyparams;

public final class HashSigParams {
    public final String name;

    public HashSigParams(String name) {
        this.name = name;
    }
}
