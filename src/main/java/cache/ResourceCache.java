package cache;

import agent.ResourceKey;

/**
 * Where the pieces an agent's cloud stream yields are loaded as they arrive (app.chat.DispatchFunction kind
 * 23 loads each non-empty piece under its ResourceKey and ignores a failure). Only load is called; the first
 * commit holds no implementation, so this is the contract its callers need.
 */
public interface ResourceCache {

    void load(ResourceKey key);
}
