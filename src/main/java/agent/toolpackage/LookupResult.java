package agent.toolpackage;

/** Sealed type whose cases are ValidResult and InvalidResult. */
public interface LookupResult {
}
