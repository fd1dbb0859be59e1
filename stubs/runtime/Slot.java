/** Stands for Kotlin's KFunction (a function reference, as remembered callbacks are cast to it) under the name runtime.Slot (extends ke.g; reflection.FunctionRef extends it, so every function reference, ee.j_2, is one). */
package runtime;

public interface Slot<R> extends ke.g<R> {
}
