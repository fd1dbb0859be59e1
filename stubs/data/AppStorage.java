/** Stands for kotlinx-coroutines' CoroutineScope under another name (extends lifecyclescope.AppStorage). */
package data;

public interface AppStorage extends lifecyclescope.AppStorage {
}
