package agent.dispatch;

/**
 * How the outbox dispatcher classifies an entry against its invocation: the invocation is missing,
 * its identity does not match the entry, it is terminal, it is running, it is approved (ready to
 * dispatch), its approval expired, or it is still to be decided (defer).
 */
public enum EntryClass {
    Defer,
    Terminal,
    Running,
    Missing,
    IdentityMismatch,
    Approved,
    Expired
}
