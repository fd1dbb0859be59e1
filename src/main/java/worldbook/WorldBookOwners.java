package worldbook;

import java.util.LinkedHashMap;

/**
 * Which owners (chat sessions, assistants ...) of each scope currently hold world books, guarded by
 * lock: a scope maps to the set of its owner ids; a scope whose set empties is removed
 * (SupportUtils.releaseWorldBookOwners).
 */
public final class WorldBookOwners {
    public final Object lock = new Object();
    public final LinkedHashMap ownerIdsByScope = new LinkedHashMap();
}
