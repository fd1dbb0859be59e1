package app.util;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * the local API's completion id.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /** A chat completion id: "chatcmpl-" and a random UUID without its hyphens (32 hex characters). */
    public static String newCompletionId() {
        return "chatcmpl-" + java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
