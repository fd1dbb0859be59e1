package codec;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The ids of the requests known to a registry; app.chat.DispatchFunction kind 8 tests an id against them. */
public final class RequestRegistry {
    public final Set<String> requestIds = ConcurrentHashMap.newKeySet();

    public RequestRegistry() {
    }
}
