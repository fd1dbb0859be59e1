/*
 * Parses server-sent events one line at a time. Each flushEvent call takes whatever lineBuffer
 * holds as one line and clears it. It adds data field values to eventData, and on an empty line
 * passes the joined data to the consumer. State carries over between calls in the two builders,
 * and an event over 262144 bytes sets error instead of being delivered.
 */
package mcp;

import ah.Charsets;
import ah.StringUtils;
import app.ui.NodeLambda;
import ee.Intrinsics;

public final class SseParser
{
    public final StringBuilder eventData = new StringBuilder();
    /**
     * Set when an event exceeds the size limit and never cleared here.
     */
    public SizeLimitCode error;
    public boolean hasPending;
    public final StringBuilder lineBuffer = new StringBuilder();
    public long retryMillis;

    public final void flushEvent(NodeLambda consumer)
    {
        StringBuilder lineBuffer = this.lineBuffer;
        String line = lineBuffer.toString();
        Intrinsics.checkValueNotNull("toString(...)", line);
        // Cleared before handling, so the next line starts empty even after an early return.
        lineBuffer.setLength(0);
        int length = line.length();
        StringBuilder eventData = this.eventData;
        if(length == 0)
        {
            // An empty line ends the event and dispatches the collected data
            if(eventData.length() > 0)
            {
                String data = eventData.toString();
                Intrinsics.checkValueNotNull("toString(...)", data);
                eventData.setLength(0);
                byte[] bytes = data.getBytes(Charsets.UTF_8);
                Intrinsics.checkValueNotNull("getBytes(...)", bytes);
                // Size is counted in UTF-8 bytes, so 100000 three-byte characters (300000 bytes)
                // fail the check. eventData is already cleared, so that event is dropped.
                if(bytes.length > 262144)
                {
                    this.error = new SizeLimitCode("mcp_sse_event_too_large");
                    return;
                }
                consumer.c(data);
                return;
            }
        }
        else if(line.charAt(0) != ':')
        {
            // Lines starting with ':' are comments and are skipped
            int colon = StringUtils.indexOf(line, ':', 0, 6);
            String field;
            // A line without a colon is a field name with an empty value; a bare "data" line adds
            // an empty line to the event.
            if(colon < 0)
            {
                field = line;
            }
            else
            {
                field = line.substring(0, colon);
                Intrinsics.checkValueNotNull("substring(...)", field);
            }
            // Only data fields are collected; any other field name is ignored here.
            if(field.equals("data"))
            {
                String value;
                if(colon < 0)
                {
                    value = "";
                }
                else
                {
                    value = line.substring(colon + 1);
                    Intrinsics.checkValueNotNull("substring(...)", value);
                }
                // One leading space after the colon is dropped, so "data: hi" yields "hi" and
                // "data:  hi" yields " hi".
                if(StringUtils.startsWith(value, ' '))
                {
                    value = value.substring(1);
                    Intrinsics.checkValueNotNull("substring(...)", value);
                }
                // Several data lines join with newlines: "data: a" then "data: b" gives "a\nb".
                if(eventData.length() > 0)
                {
                    eventData.append('\n');
                }
                // This check counts chars. UTF-8 never uses fewer bytes than chars, so an event
                // over this limit also fails the byte check when it is dispatched.
                if(eventData.append(value).length() > 262144)
                {
                    this.error = new SizeLimitCode("mcp_sse_event_too_large");
                }
            }
        }
    }
}
