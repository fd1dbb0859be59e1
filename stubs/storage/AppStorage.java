/** Stands for kotlinx-coroutines' CoroutineScope under the app's AppStorage names (extends dh.a0_2, which extends kotlinx.coroutines.CoroutineScope). */
package storage;

public interface AppStorage extends dh.a0_2 {
}
