/** Stands for jackson-core's StreamReadException under the name json.StreamException (extends com.fasterxml.jackson.core.exc.StreamReadException). */
package json;

public class StreamException extends com.fasterxml.jackson.core.exc.StreamReadException {
    private static final long serialVersionUID = 1;

    public StreamException(com.fasterxml.jackson.core.JsonParser source, String message) {
        super(source, message);
    }

    @Override
    public StreamException withParser(com.fasterxml.jackson.core.JsonParser parser) {
        this._processor = parser;
        return this;
    }

    @Override
    public StreamException withRequestPayload(com.fasterxml.jackson.core.util.RequestPayload payload) {
        this._requestPayload = payload;
        return this;
    }
}
