package inference;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where the QAIRT smoke run (the ":qairt_smoke" process) stands. Worked out from
 * com.ralbetro.mca.AppEnvironmentProvider, which reads entries before it checks whether it runs in
 * that process; no caller names a single state.
 */
public enum QairtSmokeState {
    NOT_RUN,
    RUNNING,
    PASSED,
    FAILED;

    public static final List<QairtSmokeState> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
