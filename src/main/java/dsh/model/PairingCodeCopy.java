package dsh.model;

/**
 * The first input of the DSH console screen (app.inference.ContentKt.Content, which
 * app.download.ContentLambda re-runs); no caller reads a member of it.
 */
public interface PairingCodeCopy {
}
