/*
 * Three ML-DSA parameter sets, each tied to a fixed negative integer code that getCode returns.
 */
package app.fido.parcel;

public enum MlDsaVariant implements CodeProvider {
    ML_DSA_44(-48),
    ML_DSA_65(-49),
    ML_DSA_87(-50);

    public final int code;

    MlDsaVariant(final int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
