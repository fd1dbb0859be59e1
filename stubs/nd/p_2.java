/** Stands for Kotlin's Lazy (extends kotlin.Lazy); of(initializer) makes a synchronized one (a LazyHolder, the most derived of its names). */
package nd;

public interface p_2<T> extends kotlin.Lazy<T> {

    /** lazy(initializer): computed once, under a lock, on first getValue. */
    static <T> LazyHolder<T> of(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyHolder<T>() {
            private final Object lock = new Object();
            private kotlin.jvm.functions.Function0<? extends T> init = initializer;
            private volatile boolean done;
            private T value;

            @Override
            public T getValue() {
                if (!done) {
                    synchronized (lock) {
                        if (!done) {
                            value = init.invoke();
                            done = true;
                            init = null;
                        }
                    }
                }
                return value;
            }

            @Override
            public boolean isInitialized() {
                return done;
            }

            @Override
            public String toString() {
                return done ? String.valueOf(value) : "Lazy value not initialized yet.";
            }
        };
    }
}
