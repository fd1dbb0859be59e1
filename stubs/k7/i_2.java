/** Stands for Jackson's JsonProcessingException (an IOException carrying the library's exception as cause). */
package k7;

public class i_2 extends java.io.IOException {
    public i_2(String message, Throwable cause) {
        super(message, cause);
    }
}
