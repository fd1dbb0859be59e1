/** Stands for Jackson's JsonEOFException, input that ends inside a value (extends k7.i_2). */
package m7;

public class e_2 extends k7.i_2 {
    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
