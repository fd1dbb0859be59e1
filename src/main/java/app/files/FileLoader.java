package app.files;

import java.io.File;

/**
 * The bundle verifier's file digest under the name the function reference WorkspaceActionRef kind 1 calls: BundleVerifier
 * builds that reference over BundleVerifier.INSTANCE, "sha256Of(Ljava/io/File;)Ljava/lang/String;", and the reference
 * casts its receiver to FileLoader and calls FileLoader.load(file). BundleVerifier extends this class.
 */
public abstract class FileLoader {
    /** BundleVerifier.sha256Of: the file's SHA-256 as verifyBundle compares it. */
    public static String load(File file) {
        return app.model.download.BundleVerifier.sha256Of(file);
    }
}
