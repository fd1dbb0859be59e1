/** Stands for media3's HttpDataSource.InvalidResponseCodeException under an R8 name (stand-in: an IOException carrying the HTTP response code). */
package o4;

import java.io.IOException;

public class DefinitionsContinuation extends IOException {
    public final int responseCode;

    public DefinitionsContinuation(int responseCode, String message) {
        super(message != null ? message : "Response code: " + responseCode);
        this.responseCode = responseCode;
    }
}
