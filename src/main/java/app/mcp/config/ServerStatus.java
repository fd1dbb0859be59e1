package app.mcp.config;

/**
 * What preparing the DSH home ends with: ready, or Failed with a FailureCode and detail (every
 * refusal of DshHomeSeeder returns Failed). Worked out from Failed and DshHomeSeeder.prepare; no
 * caller reads a member through this type.
 */
public interface ServerStatus {
}
