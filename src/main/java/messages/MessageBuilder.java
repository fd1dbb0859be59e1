package messages;

/**
 * Another name of the shrinker's string pieces (util.HashUtils) as StateUpdateLambda's parameter-switch
 * message uses them: beginMessage starts the builder, finishMessage appends the rest and builds it.
 */
public class MessageBuilder extends util.HashUtils {
    protected MessageBuilder() {
    }

    /** A builder holding text1, value1, text2, number, text3 (in that print order). */
    public static StringBuilder beginMessage(int number, Object text1, Object value1, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(number).append(text3);
        return builder;
    }

    /** Appends value1, text1, value2, text2 to the builder and returns its text. */
    public static String finishMessage(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }
}
