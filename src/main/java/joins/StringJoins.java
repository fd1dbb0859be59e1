package joins;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class StringJoins extends util.HashUtils {
    protected StringJoins() {
    }

    /** first + second. */
    public static String join2(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** The five parts joined in order. */
    public static String join5(Object part1, Object part2, Object part3, Object part4, Object part5) {
        return String.valueOf(part1) + part2 + part3 + part4 + part5;
    }

    /** Appends the three parts to builder and gives the whole string. */
    public static String appendAndBuild(StringBuilder builder, Object part1, Object part2, Object part3) {
        return builder.append(part1).append(part2).append(part3).toString();
    }
}
