package app.importer;

/**
 * How a knowledge-library import ends: Committed (the change was written, maybe invalidating the
 * chat context), NeedsPreview (the user must confirm a ContentImportPreview first) or Rejected
 * (a status message only). Worked out from those three implementers; no caller reads a member
 * through this type.
 */
public interface Dispatcher {
}
