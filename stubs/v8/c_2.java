/** Stands for v8.c_2, an R8-renamed class of Google Play services (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v8;

public interface c_2 {
    default Object a() {
        throw new UnsupportedOperationException("stand-in: c_2.a");
    }

    default void accept(Object p0, Object p1) {
    }

    default Object b() {
        throw new UnsupportedOperationException("stand-in: c_2.b");
    }

    /** onComplete(task), the task's outcome as agent.runtime.TaskResult. */
    default void f(agent.runtime.TaskResult result) {
        throw new UnsupportedOperationException("stand-in: c_2.f");
    }
}
