package defs;

/** The definitions app.chat.DispatchFunction kind 14 passes on to a DefinitionsContinuation; no member is read. */
public class Definitions {
    public Definitions() {
    }
}
