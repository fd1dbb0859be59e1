package app.mcp.config;

/**
 * What the Landlock probe of the DSH runner found: LandlockEnforced (the kernel enforces the
 * sandbox at an ABI level, maybe only partly) or LandlockUnavailable (with the AdvisoryReason).
 * Worked out from those two implementers, the probe in ComposableBlocks and DshHomeSeeder's overlay
 * text; no caller reads a member through this type.
 */
public sealed interface LandlockStatus permits LandlockEnforced, LandlockUnavailable {
}
