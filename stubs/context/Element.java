/** Stands for Kotlin's CoroutineContext.Element under the name the code uses (stand-in). */
package context;

public interface Element extends context.CoroutineContext {
    context.Key getKey();
}
