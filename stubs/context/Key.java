/** Stands for Kotlin's CoroutineContext.Key under the name the code uses (stand-in: a marker, as in Kotlin). */
package context;

public interface Key {
}
