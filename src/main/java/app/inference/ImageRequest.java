package app.inference;

/**
 * A request to resolve into an image generation job (the chat's GeneratedImageRequest, which the assistant image
 * tool's job spec resolver takes), or a reload decision carrying its profile (ReloadCommittedForDrift).
 */
public interface ImageRequest {
}
