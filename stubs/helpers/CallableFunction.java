/** Stands for Kotlin's KFunction (a function reference, as PageContentComposable casts its remembered selectChatModel reference) under the name helpers.CallableFunction (extends ke.g; reflection.FunctionRef extends it, so every function reference, ee.j_2, is one). */
package helpers;

public interface CallableFunction<R> extends ke.g<R> {
}
