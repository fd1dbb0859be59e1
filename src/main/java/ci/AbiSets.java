package ci;

/**
 * Small set and digest helpers under the workflow and memory code's name: setOf is Kotlin's
 * setOf(element), digest the SHA-256 hex of a text (app.abi.AbiSets.hash does the work).
 */
public abstract class AbiSets extends app.abi.AbiSets {
    /** An immutable set of the one element. */
    public static java.util.Set setOf(Object element) {
        return ci.SetsKt.setOf(element);
    }

    /** The lowercase hex SHA-256 of the text's UTF-8 bytes. */
    public static String digest(String text) {
        return hash(text);
    }
}
