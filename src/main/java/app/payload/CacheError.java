package app.payload;

/**
 * The state of an installed payload as checked: InstalledResult, IntegrityResult or MissingResult.
 */
public interface CacheError {
}
