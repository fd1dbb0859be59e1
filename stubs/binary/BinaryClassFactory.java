/** Stands for kotlin-reflect's ReflectKotlinClass.Factory under the name binary.BinaryClassFactory (stand-in): a class read as a Kotlin binary class, or null when it carries no kotlin.Metadata. */
package binary;

public final class BinaryClassFactory {
    private BinaryClassFactory() {
    }

    public static runtime.KotlinBinaryClass create(Class<?> klass) {
        kotlin.Metadata metadata = klass.getAnnotation(kotlin.Metadata.class);
        return metadata == null ? null : new runtime.KotlinBinaryClass(klass, metadata);
    }
}
