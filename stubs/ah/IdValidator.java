/** Stands for the code's id checks under a long name (extends ah.r_2). */
package ah;

public class IdValidator extends r_2 {
    protected IdValidator() {
    }

    /** ContextCompat.checkSelfPermission under the name compareId (0 = granted). */
    public static int compareId(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean isValidPackageId(String packageId) {
        return E(packageId);
    }

    public static boolean isLowercaseSha256(String digest) {
        return F(digest);
    }

    /** Kotlin's Char.isISOControl(): line breaks, tabs and other control characters. */
    public static boolean isForbiddenChar(char c) {
        return Character.isISOControl(c);
    }

    /**
     * The facts ContainerManager.probe judges a container by (the app's own helper under this merged
     * name): proot is the packaged nativeLibraryDir/libproot.so when present, else the copy in the
     * container directory; only the packaged one can run (Android 10+ refuses ELF files in
     * app-writable directories); the rootfs counts when its directory exists, and it has a shell when
     * rootfs/bin/sh exists (as a file or a link, a link being how Ubuntu ships it). The persisted SAF
     * tree URIs and the Termux flag are passed through.
     */
    public static app.container.ContainerFacts collectFacts(app.container.ContainerLayout layout, java.util.List safTreeUris,
            Boolean termuxInstalled) {
        java.io.File loader = new java.io.File(layout.prootLoaderPath);
        java.io.File copy = new java.io.File(layout.prootPath);
        String prootPath = loader.isFile() ? loader.getAbsolutePath() : copy.isFile() ? copy.getAbsolutePath() : null;
        boolean prootExecutable = prootPath != null && loader.isFile() && loader.canExecute();
        java.io.File rootfs = new java.io.File(layout.rootfsDir);
        String rootfsPath = rootfs.isDirectory() ? rootfs.getAbsolutePath() : null;
        boolean rootfsHasShell = false;
        if (rootfsPath != null) {
            java.nio.file.Path shell = new java.io.File(rootfs, "bin/sh").toPath();
            rootfsHasShell = java.nio.file.Files.isSymbolicLink(shell)
                    || (java.nio.file.Files.isRegularFile(shell) && java.nio.file.Files.isExecutable(shell));
        }
        return new app.container.ContainerFacts(prootPath, prootExecutable, rootfsPath, rootfsHasShell,
                safTreeUris == null ? java.util.Collections.emptyList() : safTreeUris, Boolean.TRUE.equals(termuxInstalled));
    }
}
