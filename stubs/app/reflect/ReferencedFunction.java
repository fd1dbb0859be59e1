/** Stands for Kotlin's KFunction (a bound function reference) under the name app.reflect.ReferencedFunction (extends reflection.FunctionRef; ee.j_2, the FunctionReferenceImpl every reference extends, implements it). */
package app.reflect;

public interface ReferencedFunction<R> extends reflection.FunctionRef<R> {
}
