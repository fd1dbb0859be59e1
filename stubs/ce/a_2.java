/** Stands for kotlin-reflect's KotlinReflectionInternalError under the short name ce.a_2 (stand-in: an Error with the message). */
package ce;

public class a_2 extends Error {
    public a_2(String message) {
        super(message);
    }
}
