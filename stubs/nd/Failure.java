/** Stands for Kotlin's Result.Failure under its long name (extends nd.m_2). */
package nd;

public class Failure extends m_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
