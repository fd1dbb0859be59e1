/** Stands for Kotlin's CoroutineContext under its own name (extends sd.i_2). */
package sd;

public interface CoroutineContext extends i_2 {
}
