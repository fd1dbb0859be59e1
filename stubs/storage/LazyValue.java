/** Stands for kotlin-reflect's LockBasedStorageManager.LockBasedLazyValue under the name storage.LazyValue (stand-in): computed once, on first get, under the storage's lock. */
package storage;

public class LazyValue {
    private final LockBasedStorage storage;
    private kotlin.jvm.functions.Function0<?> computation;
    private Object value;

    public LazyValue(LockBasedStorage storage, kotlin.jvm.functions.Function0<?> computation) {
        this.storage = storage;
        this.computation = computation;
    }

    public Object get() {
        synchronized (storage.lock) {
            if (computation != null) {
                value = computation.invoke();
                computation = null;
            }
            return value;
        }
    }
}
