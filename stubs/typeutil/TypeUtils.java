/** Stands for kotlin-reflect's descriptor utilities under the name typeutil.TypeUtils (stand-in: the default annotation member name, a class's lookup key). */
package typeutil;

public final class TypeUtils {
    /** The name of an annotation's default member, "value". */
    public static final naming.Payload DEFAULT_NAME = naming.Payload.identifier("value");

    private TypeUtils() {
    }

    /** The key a class is looked up by: the descriptor itself, when it is a class descriptor. */
    public static Object lookupKey(descriptors.ClassDescriptor descriptor) {
        return descriptor;
    }
}
