/** Stands for Play services FIDO's COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException (stand-in: a checked exception naming the value). */
package app.fido.parcel;

public class AlgorithmIdentifierException extends Exception {
    public AlgorithmIdentifierException(int algorithm) {
        super("Algorithm with COSE value " + algorithm + " not supported");
    }
}
