/** Stands for ja.s_2, an R8-renamed holder of a coroutine Mutex (unclear which library) (stand-in: l_3 = the mutex, hands on to kotlinx.coroutines.sync.Mutex). */
package ja;

public class s_2 {
    public final kotlinx.coroutines.sync.Mutex l_3 = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public s_2() {
    }
}
