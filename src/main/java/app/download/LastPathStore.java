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
}
