/** Stands for kotlin-reflect's Java annotation descriptor under the name lookup.LookupAnnotation (stand-in: its arguments and whether it is a TYPE_USE annotation). */
package lookup;

public class LookupAnnotation implements annotations.AnnotationValue {
    public final boolean typeUse;
    private final java.util.Map<Object, Object> arguments;

    public LookupAnnotation(boolean typeUse, java.util.Map<Object, Object> arguments) {
        this.typeUse = typeUse;
        this.arguments = arguments;
    }

    @Override
    public java.util.Map<Object, Object> arguments() {
        return this.arguments;
    }
}
