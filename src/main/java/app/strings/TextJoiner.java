package app.strings;

/**
 * The shrinker's string joins under the name app.agent.ui2.ComposeContentLambda calls them by (its
 * delete label: prefix + model name); app.joining.TextJoiner does the three-part join.
 */
public class TextJoiner extends app.joining.TextJoiner {
    protected TextJoiner() {
    }

    /** text1 + text2. */
    public static String concat(String text1, String text2) {
        return text1 + text2;
    }
}
