/** Stands for kotlin-reflect's KotlinClassHeader.Kind under the name header.HeaderKind (stand-in): the kind a class's kotlin.Metadata k value gives. */
package header;

public enum HeaderKind {
    UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART;

    /** The kind of a kotlin.Metadata k value (1 to 5); UNKNOWN for any other. */
    public static HeaderKind fromId(int id) {
        return id >= 1 && id <= 5 ? values()[id] : UNKNOWN;
    }
}
