/** Stands for kotlin-reflect's LockBasedStorageManager under the name storage.LockBasedStorage (stand-in): the lock its lazy values compute under. */
package storage;

public class LockBasedStorage implements Storage {
    public final Object lock = new Object();
}
