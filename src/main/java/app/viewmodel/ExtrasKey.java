package app.viewmodel;

/** The key of one CreationExtras entry; keys are compared by identity. */
public interface ExtrasKey {
}
