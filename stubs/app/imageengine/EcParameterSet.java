/** Stands for BouncyCastle's X962Parameters (a named curve OID, implicitlyCA NULL or explicit parameters) under the name app.imageengine.EcParameterSet (hands on to org.bouncycastle.asn1.x9.X962Parameters). */
package app.imageengine;

import asn1.Asn1Encodable;
import asn1.Asn1Primitive;
import org.bouncycastle.asn1.x9.X962Parameters;

public final class EcParameterSet {
    /** The choice this holds: an ObjectId, an Asn1Null or explicit curve parameters. */
    public final Asn1Primitive parameters;

    private EcParameterSet(X962Parameters real) {
        this.parameters = Asn1Primitive.wrap(real.getParameters());
    }

    /** X962Parameters.getInstance. */
    public static EcParameterSet from(Asn1Encodable value) {
        return value == null ? null : new EcParameterSet(X962Parameters.getInstance(value.toASN1Primitive()));
    }
}
