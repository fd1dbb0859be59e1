/** Stands for a suspend function type (suspend () -> R, called with its continuation) under the name continuations.SuspendBlock (extends kotlin.jvm.functions.Function1). */
package continuations;

public interface SuspendBlock extends kotlin.jvm.functions.Function1<Object, Object> {
}
