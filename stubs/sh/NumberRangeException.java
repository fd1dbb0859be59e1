/** Stands for kotlinx.serialization's JsonDecodingException under a long name (extends sh.c_2). */
package sh;

public class NumberRangeException extends c_2 {
    public NumberRangeException(String message) {
        super(message);
    }
}
