/** Stands for an R8-merged library IOException (message, cause) that the code throws and extends (stand-in). */
package am;

public class v_2 extends java.io.IOException {

    public v_2(String message, Throwable cause) {
        super(message, cause);
    }
}
