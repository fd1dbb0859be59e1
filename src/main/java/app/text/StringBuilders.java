package app.text;

/**
 * Another name of util.HashUtils: the string-building piece ComposableLambda's context-trace line
 * calls (builderOf: the parts appended in order, the builder left open for the rest).
 */
public class StringBuilders extends util.HashUtils {
    protected StringBuilders() {
    }
}
