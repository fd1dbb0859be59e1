/** Stands for Kotlin's NotImplementedError (stand-in Error with the same message). */
package nd;

public class k_2 extends Error {
    public k_2() {
        this("An operation is not implemented.");
    }

    public k_2(String message) {
        super(message);
    }
}
