package app.server;

/** The local server's controller (LambdaDispatcher branch 14 and the import branch). */
public interface ServerController {
    /** Starts the server for the pending (first, second) pair with the runner's key on the given port. */
    void start(String first, String second, String key, String port);
}
