/** Stands for v4.CodecException (stand-in: members as the code names them; behaviour not reproduced). */
package v4;

public class CodecException extends RuntimeException {
    public CodecException() {
    }

    public <R> R getMessage() {
        throw new UnsupportedOperationException("stand-in: CodecException.getMessage");
    }
}
