package app.download;

import java.io.File;

public final class LastPathStore {
    public final File dir;
    public final File lastPathFile;
    public final File lastPathTmpFile;

    public LastPathStore(File dir) {
        this.dir = dir;
        this.lastPathFile = new File(dir, "last_path.txt");
        this.lastPathTmpFile = new File(dir, "last_path.tmp");
    }

    /**
     * The page path the last session saved, or "" when none was saved or the file cannot be read
     * (the view model takes it as a non-null path).
     */
    public final String lastPath() {
        try {
            if (!lastPathFile.isFile()) {
                return "";
            }
            return new String(java.nio.file.Files.readAllBytes(lastPathFile.toPath()), java.nio.charset.StandardCharsets.UTF_8).trim();
        } catch (java.io.IOException | SecurityException e) {
            return "";
        }
    }
}
