/*
 * A StreamException subtype that passes the source JsonParser and a message to its superclass.
 */
package json.core;

import json.StreamException;
import com.fasterxml.jackson.core.JsonParser;

public final class ProcessingFailure extends StreamException {
    private static final long serialVersionUID = 1;

    public ProcessingFailure(JsonParser source, String message) {
        super(source, message);
    }
}
