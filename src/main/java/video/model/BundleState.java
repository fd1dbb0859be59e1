package video.model;

/** The outcome of saving a workflow revision: saved, or in conflict with a newer one. */
public abstract sealed class BundleState permits RevisionSaved, RevisionConflict {
}
