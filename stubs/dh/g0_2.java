/** Stands for kotlinx-coroutines' Deferred (extends kotlinx.coroutines.Deferred and dh.e1_2). */
package dh;

public interface g0_2 extends kotlinx.coroutines.Deferred<Object>, e1_2 {
}
