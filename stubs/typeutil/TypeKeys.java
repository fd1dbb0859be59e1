/** Stands for kotlin-reflect's JvmAnnotationNames under the name typeutil.TypeKeys (stand-in: the @Target meta-annotation's argument key). */
package typeutil;

public final class TypeKeys {
    /** The key of @Target's allowed targets (its "value" member). */
    public static final naming.Payload TARGET = naming.Payload.identifier("value");

    private TypeKeys() {
    }
}
