package a2;

/**
 * The log a node host keeps for its process. Worked out from app.importer.AgentSuspendTask (case
 * 7), which writes one line to it when the node process has started ("dsh node started pid=...
 * strategy=..."); f writes the line to the device log under the host's tag.
 */
public final class a_2 {
    public final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public final void f(String line) {
        android.util.Log.i(this.tag, line);
    }
}
