/** Stands for Kotlin's FunctionAdapter (c = the function it adapts). */
package ee;

public interface h_2 {
    kotlin.Function<?> c();
}
