/** Stands for a Kotlin suspend block `suspend CoroutineScope.() -> T` as compiled (a Function2 of the scope and the continuation) under the name app.suspend.SuspendBlock (stand-in). */
package app.suspend;

public interface SuspendBlock extends app.callbacks.BinaryFunction {
}
