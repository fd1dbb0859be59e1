/** Stands for kotlinx-coroutines' MutexImpl under a long name (extends mh.c_2; also the locks.Mutex2 the generation hub takes). */
package mh;

public class Mutex2 extends c_2 implements locks.Mutex2 {
    public Mutex2() {
    }
}
