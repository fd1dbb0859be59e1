package agent;

/** A typed scope, implemented by MemoryScope and NetworkScope. */
public interface Scope {

    /** Shared instance that holds the canonical origin pattern. */
    Origin DEFAULT = Origin.INSTANCE;

}
