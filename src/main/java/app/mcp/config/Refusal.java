package app.mcp.config;

/**
 * What the DSH home seeder finds before it seeds: CodedRefusal (refused, with a FailureCode and
 * detail) or Upgrade (an older template version to bring up to date). Worked out from those two
 * implementers and DshHomeSeeder's state checks; no caller reads a member through this type.
 */
public interface Refusal {
}
