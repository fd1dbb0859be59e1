package agent;

/** A grant a memory scope request asks for; a space scope asks only to read local memory. */
public enum ScopeKind {
    LOCAL_READ
}
