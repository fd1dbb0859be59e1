/** Stands for v4.CodecException, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v4;

public class CodecException extends RuntimeException {
    public CodecException() {
    }

}
