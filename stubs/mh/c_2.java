/** Stands for kotlinx-coroutines' MutexImpl, an unlocked mutex (hands on to kotlinx.coroutines.sync.MutexKt.Mutex()). */
package mh;

public class c_2 implements Mutex {
    private final kotlinx.coroutines.sync.Mutex mutex;

    public c_2() {
        this(false);
    }

    public c_2(boolean locked) {
        this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(locked);
    }

    @Override public boolean isLocked() { return mutex.isLocked(); }
    @Override public boolean holdsLock(Object owner) { return mutex.holdsLock(owner); }
    @Override public boolean tryLock(Object owner) { return mutex.tryLock(owner); }
    @Override public Object lock(Object owner, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return mutex.lock(owner, c); }
    @Override public void unlock(Object owner) { mutex.unlock(owner); }
    @Override public kotlinx.coroutines.selects.SelectClause2<Object, kotlinx.coroutines.sync.Mutex> getOnLock() { return mutex.getOnLock(); }

    @Override
    public String toString() {
        return mutex.toString();
    }
}
