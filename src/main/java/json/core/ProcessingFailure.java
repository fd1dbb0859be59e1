package json.core;

import json.StreamException;
import json.TokenSource;

/**
 * A StreamException built with the given token source and message.
 */
public final class ProcessingFailure extends StreamException {
    private static final long serialVersionUID = 1;

    public ProcessingFailure(TokenSource source, String message) {
        super(source, message);
    }
}
