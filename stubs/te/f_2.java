/** Stands for kotlin-reflect's ClassKind (te.f_2) (stand-in: kotlin-reflect is not on the class path). */
package te;

public enum f_2 {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT
}
