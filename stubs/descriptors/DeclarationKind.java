/** Stands for kotlin-reflect's ClassKind under the name descriptors.DeclarationKind (stand-in enum). */
package descriptors;

public enum DeclarationKind {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT
}
