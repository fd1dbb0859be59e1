/** Stands for Kotlin's KCallable (a function reference) under the name refs.CallableRef (reflection.FunctionRef extends it, so every function reference, ee.j_2, is one). */
package refs;

public interface CallableRef<R> extends kotlin.reflect.KCallable<R> {
}
