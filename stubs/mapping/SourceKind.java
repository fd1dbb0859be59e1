/** Stands for kotlin-reflect's AnnotationQualifierApplicabilityType under the name mapping.SourceKind (stand-in enum with the library's constants). */
package mapping;

public enum SourceKind {
    METHOD_RETURN_TYPE,
    VALUE_PARAMETER,
    FIELD,
    TYPE_USE,
    TYPE_PARAMETER_BOUNDS,
    TYPE_PARAMETER
}
