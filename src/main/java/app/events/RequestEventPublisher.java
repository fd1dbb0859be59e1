package app.events;

import dsh.error.ErrorEnvelope;
import dsh.error.RequestIdentity;
import dsh.error.RequestState;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A supervisor's request events (RuntimeSupervisor.events): each settled request's identity, final state and
 * error envelope (null on success) go to every listener added, in the order added.
 */
public final class RequestEventPublisher {
    public final CopyOnWriteArrayList<de.o_2> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(de.o_2 listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(de.o_2 listener) {
        this.listeners.remove(listener);
    }

    public static void publish(RequestEventPublisher events, RequestIdentity request, RequestState state, ErrorEnvelope envelope) {
        for (de.o_2 listener : events.listeners) {
            listener.f(request, state, envelope);
        }
    }
}
