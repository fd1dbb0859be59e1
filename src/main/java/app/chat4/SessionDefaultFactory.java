/*
 * Returns the supervisor it is given, or a new RuntimeSupervisor when given null. Applied as an
 * update, it fills an empty slot once and keeps any existing value.
 */
package app.chat4;

import app.runtime.RuntimeSupervisor;

import java.util.function.UnaryOperator;

public final class SessionDefaultFactory implements UnaryOperator {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object supervisor = (RuntimeSupervisor) obj;
        if (supervisor == null) {
            Object runtimeSupervisor = new RuntimeSupervisor();
            supervisor = runtimeSupervisor;
            return supervisor;
        }
        return supervisor;
    }
}
