package app.work;

import access.capability.QueryParams;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Builds a request router: each route binds a path to its handler (TerminalRuntime's terminal
 * routes), and build gives the path-to-handler table as QueryParams. kind tells apart the routers that use the builder.
 */
public final class CommitOutcome {
    public final int kind;
    private final LinkedHashMap<String, Object> routes = new LinkedHashMap<>();

    public CommitOutcome(int kind) {
        this.kind = kind;
    }

    public final CommitOutcome route(String path, Object handler) {
        ee.l_2.i("path", path);
        ee.l_2.i("handler", handler);
        this.routes.put(path, handler);
        return this;
    }

    /** The routes in the order they were bound; later route calls do not change it. */
    public final QueryParams build() {
        return new QueryParams(Collections.unmodifiableMap(new LinkedHashMap<>(this.routes)));
    }
}
