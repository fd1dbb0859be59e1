/** Stands for Play services FIDO's COSEAlgorithmIdentifier.Algorithm (a COSE algorithm with its number) under the name app.fido.parcel.CodeProvider (stand-in: getCode is getAlgoValue). */
package app.fido.parcel;

public interface CodeProvider {
    int getCode();
}
