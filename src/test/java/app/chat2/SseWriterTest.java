package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local API's streamed chat answer, as a client on this machine reads it off the socket. */
@RunWith(RobolectricTestRunner.class)
public class SseWriterTest {
    @Test
    public void aStreamIsHeadersARoleChunkTheDataAndDoneThenNothing() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
             Socket accepted = server.accept()) {
            SseWriter writer = new SseWriter(accepted);
            writer.startStream(42L, "chatcmpl-1", "m", "call-1\r\nX-Evil: 1");
            writer.writeData("{\"x\":1}");
            writer.writeDone();
            writer.writeData("{\"late\":true}");
            writer.close();

            InputStream in = client.getInputStream();
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                read.write(buffer, 0, n);
            }
            String text = read.toString(StandardCharsets.UTF_8.name());
            String[] parts = text.split("\r\n\r\n", 2);
            assertTrue(parts[0].startsWith("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream"));
            assertTrue(parts[0].contains("\r\nX-MCA-Call-Id: call-1X-Evil:1\r\n"));
            String[] events = parts[1].split("\n\n");
            assertEquals(3, events.length);
            assertTrue(events[0].startsWith("data: {\"id\":\"chatcmpl-1\""));
            assertTrue(events[0].contains("\"delta\":{\"role\":\"assistant\"}"));
            assertEquals("data: {\"x\":1}", events[1]);
            assertEquals("data: [DONE]", events[2]);
        }
    }
}
