/** Stands for Kotlin's Function1 (a one-argument transform, as joinToString takes) under the name app.task.CacheState. */
package app.task;

public interface CacheState extends kotlin.jvm.functions.Function1<Object, Object> {
    Object convert(Object value);

    @Override
    default Object invoke(Object value) {
        return convert(value);
    }
}
