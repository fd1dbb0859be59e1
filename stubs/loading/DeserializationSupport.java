/**
 * Stands for kotlin-reflect's DeserializationComponentsForJava under the name loading.DeserializationSupport
 * (stand-in): reads a Kotlin class's serialized metadata (kotlin.Metadata d1 / d2) as ClassData. Its class
 * deserializer is a plain stand-in: turning that protobuf into descriptors is kotlin-reflect's whole engine, so it
 * finds none and lookups fall back to the Java class.
 */
package loading;

public final class DeserializationSupport {
    private final Components components = new Components();

    public Components components() {
        return components;
    }

    /** The class data of a CLASS binary with metadata, else null. */
    public serialization.ClassData readClassData(runtime.KotlinBinaryClass binaryClass) {
        kotlin.Metadata metadata = binaryClass.header.metadata;
        if (binaryClass.header.kind != header.HeaderKind.CLASS || metadata.d1().length == 0) {
            return null;
        }
        return new serialization.ClassData(metadata.d1(), metadata.d2());
    }

    /** DeserializationComponents: its configuration and class deserializer. */
    public static final class Components {
        public final Object configuration = new Object();
        public final ClassDeserializer classDeserializer = new ClassDeserializer();
    }

    /** ClassDeserializer (stand-in): deserializes no class. */
    public static final class ClassDeserializer {
        public descriptors.ClassDescriptor deserialize(names.ClassLocator locator, serialization.ClassData classData) {
            return null;
        }
    }
}
