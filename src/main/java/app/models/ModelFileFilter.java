package app.models;

/**
 * The receiver of WorkspaceActionRef kind 0: a function reference to this object's file-name test, which the reference
 * runs inline (a lower-cased name ending in .bin, .ctx, .serialized or .qnn: a QNN model file). The reference only
 * null-checks its receiver; no member of this class is called. No caller of kind 0 is in the first commit.
 */
public final class ModelFileFilter {
}
