package strings;

/** Another name of util.HashUtils: join puts a prefix before a value, e.g. "wf-" and an id. */
public class Prefixes extends util.HashUtils {
    protected Prefixes() {
    }

    public static String join(Object prefix, Object value) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append(value);
        return builder.toString();
    }
}
