package app.events;

/**
 * Hands a message to the listener a holder currently keeps. Worked out from DispatchWrapper, whose
 * dispatch passes the message on to the function its state holds.
 */
public interface ValueListener {
    void dispatch(Object message);
}
