/** Stands for Kotlin's KFunction (a function reference) under the name reflection.FunctionRef (extends ke.g; ee.j_2, the FunctionReferenceImpl every reference extends, implements it). */
package reflection;

public interface FunctionRef<R> extends ke.g<R>, runtime.Slot<R>, helpers.CallableFunction<R> {
}
