package app.capability;

/** Where a maintenance alert is sent: its message under the request it belongs to (androidx.compose.runtime.g0_2 body 19). */
public interface AlertNotifier {
    void send(String message, String requestId);
}
