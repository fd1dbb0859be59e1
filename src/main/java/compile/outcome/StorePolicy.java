package compile.outcome;

/**
 * The policy AppServiceContainer hands its model store (worked out from AppServiceContainer, the only
 * place that names it; it uses DEFAULT alone).
 */
public enum StorePolicy {
    DEFAULT
}
