package app.inference;

/** A request to resolve into an image generation job, or a reload decision carrying its profile (ReloadCommittedForDrift). */
public interface ImageRequest {
}
