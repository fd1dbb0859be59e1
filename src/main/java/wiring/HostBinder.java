package wiring;

/**
 * Binds a process tree killer into the host's artifact store (app.chat4.CallbackDispatcher kind 15,
 * which nothing builds): host is the codec holder whose delegate is that store.
 */
public final class HostBinder {
    public final codec.CodecHolder host;

    public HostBinder(codec.CodecHolder host) {
        this.host = host;
    }
}
