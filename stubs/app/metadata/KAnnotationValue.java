/** Stands for kotlin-metadata's KmAnnotationArgument, the base of an annotation argument's value (stand-in: the real one is sealed). */
package app.metadata;

public abstract class KAnnotationValue {
}
