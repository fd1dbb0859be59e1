/** Stands for a Compose tooling parse error under the name SourceInfoException (stand-in): thrown with its message. */
package j1;

public class SourceInfoException extends RuntimeException {
    public SourceInfoException(String message) {
        super(message);
    }
}
