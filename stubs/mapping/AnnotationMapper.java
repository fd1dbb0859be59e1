/** Stands for kotlin-reflect's annotation argument helpers under the name mapping.AnnotationMapper (stand-in over annotations.AnnotationValue's arguments). */
package mapping;

import java.util.ArrayList;

public final class AnnotationMapper {
    private AnnotationMapper() {
    }

    /** The annotation's argument under key, or null. */
    public static Object findArgument(annotations.AnnotationValue annotation, Object key) {
        return annotation.arguments().get(key);
    }

    /** The names of the enum entries an argument holds (one entry, or an array or collection of them). */
    public static ArrayList enumValueNames(Object argument, boolean onlyFirst) {
        ArrayList names = new ArrayList();
        if (argument instanceof Object[]) {
            for (Object value : (Object[]) argument) {
                names.add(nameOf(value));
                if (onlyFirst) {
                    break;
                }
            }
        } else if (argument instanceof Iterable) {
            for (Object value : (Iterable) argument) {
                names.add(nameOf(value));
                if (onlyFirst) {
                    break;
                }
            }
        } else if (argument != null) {
            names.add(nameOf(argument));
        }
        return names;
    }

    private static String nameOf(Object value) {
        return value instanceof Enum ? ((Enum) value).name() : String.valueOf(value);
    }
}
