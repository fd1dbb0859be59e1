/** Stands for Kotlin's KFunction (extends kotlin.reflect.KFunction). */
package ke;

public interface g<R> extends kotlin.reflect.KFunction<R> {
}
