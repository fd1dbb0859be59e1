/*
 * Backend contract: streamChat yields a Flow for a ModelRequest, while runRequest and
 * submitToolOutput take continuation arguments.
 */
package app.chat2;


import dsh.model.ModelRequest;

import java.io.IOException;

import ud.c_2;

public interface ChatBackend {
    kotlinx.coroutines.flow.Flow streamChat(ModelRequest request);

    Object runRequest(c_2 continuation) throws IOException;

    Object submitToolOutput(String toolCallId, Object continuation);
}
