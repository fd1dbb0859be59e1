/** Stands for kotlinx-coroutines' MutexImpl under a long name (extends mh.c_2). */
package mh;

public class Mutex2 extends c_2 {
    public Mutex2() {
    }
}
