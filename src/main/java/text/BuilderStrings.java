package text;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class BuilderStrings extends util.HashUtils {
    protected BuilderStrings() {
    }

    public static String appendAndBuild(StringBuilder builder, String value1, String text1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }
}
