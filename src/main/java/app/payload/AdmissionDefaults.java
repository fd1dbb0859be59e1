package app.payload;

/**
 * The publish target was claimed (its directory made by this caller), under the name
 * PayloadInstaller's commit tests for before publishing: publish.ClaimResult.INSTANCE is the one.
 */
public interface AdmissionDefaults extends CacheState {
}
