/** Stands for kotlin-reflect's StorageManager under the name storage.Storage (stand-in interface; storage.LockBasedStorage is the one kind). */
package storage;

public interface Storage {
}
