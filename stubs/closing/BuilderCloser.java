/** Stands for the Kotlin data-class toString tail (append the last value and the closing text, then toString) under the name closing.BuilderCloser. */
package closing;

public final class BuilderCloser {
    private BuilderCloser() {
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
