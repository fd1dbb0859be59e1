package messages;

/**
 * Another name of app.metadata.MetadataHelpers' string pieces as MaintenanceController's self-check uses them
 * (concatWithLong: prefix + number + suffix).
 */
public abstract class LongMessages extends app.metadata.MetadataHelpers {
}
