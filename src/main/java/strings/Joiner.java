package strings;

/**
 * Another name of util.HashUtils: the string pieces ComfyRemoteEndpointScreens builds an asset's
 * detail line with (three parts in print order).
 */
public class Joiner extends util.HashUtils {
    protected Joiner() {
    }

    public static String concat(Object value1, Object text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }
}
