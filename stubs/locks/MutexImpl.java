/** Stands for kotlinx-coroutines' MutexImpl under every locks.* name (extends mh.c_2, which hands on to kotlinx.coroutines.sync.Mutex()). */
package locks;

public class MutexImpl extends mh.c_2 implements Mutex2 {
    public MutexImpl() {
        super(false);
    }
}
