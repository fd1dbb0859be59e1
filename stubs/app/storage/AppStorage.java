/** Stands for kotlinx-coroutines' CoroutineScope under another name (extends storage.AppStorage). */
package app.storage;

public interface AppStorage extends storage.AppStorage {
}
