package labels;

/**
 * Another name of pointer.icon.StringBuilderUtils (appendBooleanPair stands there).
 */
public class BooleanPairAppender extends pointer.icon.StringBuilderUtils {
    protected BooleanPairAppender() {
    }
}
