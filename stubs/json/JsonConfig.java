/** Stands for Jackson core's ErrorReportConfiguration under the name json.JsonConfig (stand-in: the default limits on the text an error report quotes). */
package json;

public final class JsonConfig {
    public static final JsonConfig DEFAULT = new JsonConfig(256, 500);

    public final int maxErrorTokenLength;
    public final int maxRawContentLength;

    public JsonConfig(int maxErrorTokenLength, int maxRawContentLength) {
        this.maxErrorTokenLength = maxErrorTokenLength;
        this.maxRawContentLength = maxRawContentLength;
    }
}
