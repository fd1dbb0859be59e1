/** Stands for kotlin-reflect's annotation descriptor under the name annotations.AnnotationValue (stand-in: its arguments by name). */
package annotations;

public interface AnnotationValue {
    /** The annotation's arguments, keyed by argument name. */
    java.util.Map<Object, Object> arguments();
}
