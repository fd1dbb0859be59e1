package app.mcp.config;

/**
 * What the DSH home seeder finds before it seeds: CodedRefusal (refused, with a FailureCode and
 * detail) or Upgrade (an older template version to bring up to date). Worked out from those two
 * implementers and DshHomeSeeder's state checks (Fresh, SeedingInterrupted and Current are its
 * other states); no caller reads a member through this type.
 */
public sealed interface Refusal permits CodedRefusal, Upgrade, Fresh, SeedingInterrupted, Current {
}
