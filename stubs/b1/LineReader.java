/** Stands for media3's LoadErrorHandlingPolicy.LoadErrorInfo (plain stand-in: the failed load's exception and error count). */
package b1;

import java.io.IOException;

public final class LineReader {
    public final IOException exception;
    public final int errorCount;

    public LineReader(IOException exception, int errorCount) {
        this.exception = exception;
        this.errorCount = errorCount;
    }
}
