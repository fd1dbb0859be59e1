/** Stands for a kotlinx-coroutines CoroutineScope under another short name (extends dh.a0_2). */
package dh;

public interface r_2 extends a0_2 {
}
