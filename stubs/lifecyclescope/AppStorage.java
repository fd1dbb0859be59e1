/** Stands for kotlinx-coroutines' CoroutineScope under another name (extends storage.AppStorage). */
package lifecyclescope;

public interface AppStorage extends storage.AppStorage {
}
