/**
 * Stands for kotlinx-coroutines' ThreadState (runInterruptible's interrupt bookkeeping) under the name
 * coroutines.InterruptibleState (stand-in with the library's states: 0 working, 1 finished, 2 interrupting,
 * 3 interrupted). Built on the thread that runs the blocking task; as the job's cancellation handler it
 * interrupts that thread while the task still works.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class InterruptibleState implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<InterruptibleState> STATE =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleState.class, "state");

    volatile int state;
    private final Thread targetThread = Thread.currentThread();
    /** The cancellation handler's registration, disposed when the task ends. */
    public DisposableHandle handle;

    /** The job was cancelled: a task still working has its thread interrupted (state 0 -> 2 -> 3). */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = STATE.get(this);
            if (current != 0) {
                if (current == 1 || current == 2 || current == 3) {
                    return Unit.INSTANCE;
                }
                invalidState(current);
            }
            if (STATE.compareAndSet(this, 0, 2)) {
                this.targetThread.interrupt();
                STATE.set(this, 3);
                return Unit.INSTANCE;
            }
        }
    }

    /** A state no transition leads to. */
    public static Void invalidState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
