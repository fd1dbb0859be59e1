package worldbook;

import java.util.LinkedHashMap;

/**
 * Which owners (chat sessions, assistants ...) of each scope currently hold world books, guarded by
 * lock: a scope maps to the set of its owner ids; a scope whose set empties is removed
 * (SupportUtils.releaseWorldBookOwners).
 */
public final class WorldBookOwners {
    public final Object lock;
    public final LinkedHashMap ownerIdsByScope;

    public WorldBookOwners() {
        this(new Object(), new LinkedHashMap());
    }

    /**
     * A view over a table another holder keeps under its own lock (SupportUtils.pruneRetainedOwners:
     * the chat persistence state's lock and owner ids by scope).
     */
    public WorldBookOwners(Object lock, LinkedHashMap ownerIdsByScope) {
        this.lock = lock;
        this.ownerIdsByScope = ownerIdsByScope;
    }
}
