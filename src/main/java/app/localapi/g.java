package app.localapi;

import java.util.List;

/**
 * toString helpers the shrinker gathered under this short name: each appends the next fields of a
 * "Name(field=value, ...)" text to the builder it is given, in the order the callers need
 * (AttachmentRef, LocalImageAdapterFields, LocalImageExecutionIdentity).
 */
public final class g {
    private g() {
    }

    /** Appends text, then the label, then the number. */
    public static void r(long value, String text, String label, StringBuilder sb) {
        sb.append(text);
        sb.append(label);
        sb.append(value);
    }

    /** Appends text, the first label, the list, then the second label. */
    public static void u(String text, String label, String nextLabel, StringBuilder sb, List list) {
        sb.append(text);
        sb.append(label);
        sb.append(list);
        sb.append(nextLabel);
    }

    /** Appends the list and the closing text, and gives the whole text. */
    public static String j(StringBuilder sb, List list, String suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }
}
