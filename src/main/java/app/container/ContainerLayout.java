package app.container;

/**
 * Where a container lives on the device: its directory, the rootfs under it, the proot loader in the native library directory and the proot copy in the container, the app's data directory (mounted into the container), the container's library directory and the native library directory.
 */
public final class ContainerLayout {
    public final String containerDir;
    public final String rootfsDir;
    public final String prootLoaderPath;
    public final String prootPath;
    public final String appFilesMount;
    public final String libraryDir;
    public final String nativeLibraryDir;

    public ContainerLayout(String containerDir, String rootfsDir, String prootLoaderPath, String prootPath, String appFilesMount, String libraryDir, String nativeLibraryDir) {
        ee.l_2.i("containerDir", containerDir);
        ee.l_2.i("rootfsDir", rootfsDir);
        ee.l_2.i("prootLoaderPath", prootLoaderPath);
        ee.l_2.i("prootPath", prootPath);
        ee.l_2.i("appFilesMount", appFilesMount);
        ee.l_2.i("libraryDir", libraryDir);
        ee.l_2.i("nativeLibraryDir", nativeLibraryDir);
        this.containerDir = containerDir;
        this.rootfsDir = rootfsDir;
        this.prootLoaderPath = prootLoaderPath;
        this.prootPath = prootPath;
        this.appFilesMount = appFilesMount;
        this.libraryDir = libraryDir;
        this.nativeLibraryDir = nativeLibraryDir;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContainerLayout)) {
            return false;
        }
        ContainerLayout that = (ContainerLayout) other;
        return java.util.Objects.equals(this.containerDir, that.containerDir)
                && java.util.Objects.equals(this.rootfsDir, that.rootfsDir)
                && java.util.Objects.equals(this.prootLoaderPath, that.prootLoaderPath)
                && java.util.Objects.equals(this.prootPath, that.prootPath)
                && java.util.Objects.equals(this.appFilesMount, that.appFilesMount)
                && java.util.Objects.equals(this.libraryDir, that.libraryDir)
                && java.util.Objects.equals(this.nativeLibraryDir, that.nativeLibraryDir);
    }

    @Override
    public int hashCode() {
        int hash = (this.containerDir == null ? 0 : this.containerDir.hashCode());
        hash = hash * 31 + (this.rootfsDir == null ? 0 : this.rootfsDir.hashCode());
        hash = hash * 31 + (this.prootLoaderPath == null ? 0 : this.prootLoaderPath.hashCode());
        hash = hash * 31 + (this.prootPath == null ? 0 : this.prootPath.hashCode());
        hash = hash * 31 + (this.appFilesMount == null ? 0 : this.appFilesMount.hashCode());
        hash = hash * 31 + (this.libraryDir == null ? 0 : this.libraryDir.hashCode());
        hash = hash * 31 + (this.nativeLibraryDir == null ? 0 : this.nativeLibraryDir.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "ContainerLayout(containerDir=" + this.containerDir + ", rootfsDir=" + this.rootfsDir + ", prootLoaderPath=" + this.prootLoaderPath + ", prootPath=" + this.prootPath + ", appFilesMount=" + this.appFilesMount + ", libraryDir=" + this.libraryDir + ", nativeLibraryDir=" + this.nativeLibraryDir + ")";
    }
}
