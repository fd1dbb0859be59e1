package messages;

/** Another name of the shrinker's string pieces: of starts a builder with two parts, for the caller to finish. */
public class MessageJoin extends util.HashUtils {
    protected MessageJoin() {
    }

    /** A builder holding text1 then value1. */
    public static StringBuilder of(Object text1, Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder;
    }
}
