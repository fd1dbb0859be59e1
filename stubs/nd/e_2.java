/** Stands for Kotlin's Function, the marker of every function type (extends kotlin.Function). */
package nd;

public interface e_2<R> extends kotlin.Function<R>, lambdas.Callback, core.FunctionBase, langsupport.FunctionBase {
}
