package app.localapi;

import java.io.BufferedWriter;
import java.io.IOException;
import org.json.JSONObject;

/**
 * Writes one server-sent event of the local API's Responses stream (the shrinker filed the helper
 * under this name). Worked out from ResponseStreamHandler (output_text deltas) and
 * CancelledResponseWriter (response.failed): the event name line, the JSON data line, then the
 * blank line that ends the event; callers flush under the writer's lock.
 */
public final class MaintenanceController {
    private MaintenanceController() {
    }

    public static void writeEvent(BufferedWriter writer, String event, JSONObject data) throws IOException {
        writer.write("event: " + event + "\n");
        writer.write("data: " + data + "\n\n");
    }
}
