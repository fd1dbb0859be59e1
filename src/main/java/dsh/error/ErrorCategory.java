package dsh.error;

/** The area an error comes from; each catalog code belongs to one. */
public enum ErrorCategory {
    Validation,
    Runtime,
    Native,
    Capability,
    Model,
    Request,
    Cancel,
    Timeout,
    Storage,
    Network,
    Auth,
    Internal
}
