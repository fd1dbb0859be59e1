package execution;

import java.io.Closeable;
import java.io.IOException;

/**
 * A resource a package reader can be opened over instead of a file (app.skill.PackageReader, kind 1).
 * The reader frees it through release() when it is closed. Worked out from PackageReader, its only user.
 */
public interface ExecutionResult extends Closeable {

    /** Frees what the resource holds; called once, when the reader over it is closed. */
    void release() throws IOException;
}
