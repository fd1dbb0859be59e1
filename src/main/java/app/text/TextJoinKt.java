/*
 * Joins a list into text, with mask bits choosing default parts. It also holds two helpers that
 * always throw NoSuchElementException or UnsupportedOperationException with the given message.
 */
package app.text;

import java.util.List;
import java.util.NoSuchElementException;

import app.mapping.MappingFunction;

public abstract class TextJoinKt {
    // Bits of mask select defaults: 1 separator, 2 prefix, 4 postfix, 32 transform.
    public static String joinToString(List list, String separator, MappingFunction mappingFunction, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        // A set bit gives an empty prefix or postfix and a clear bit gives the bracketed form. For
        // example, ["a","b"] with mask 7 gives "a, b", while mask 1 gives "[\n\ta, b\n]".
        CharSequence prefix = (mask & 2) != 0 ? "" : "[\n\t";
        CharSequence postfix = (mask & 4) != 0 ? "" : "\n]";
        if ((mask & 32) != 0) {
            mappingFunction = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            count++;
            // The separator goes before every element except the first.
            if (count > 1) {
                sb.append(separator);
            }
            // A mapping function takes priority. Otherwise null and CharSequence values are
            // appended as they are (null as "null"), Character as a char, and anything else via
            // toString.
            if (mappingFunction != null) {
                sb.append((CharSequence) mappingFunction.invoke(obj));
            } else if (obj == null ? true : obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) obj.toString());
            }
        }
        sb.append(postfix);
        return sb.toString();
    }

    /**
     * Declared to return Void so callers can use it inside expressions; it never returns.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
