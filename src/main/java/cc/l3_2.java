package cc;

import java.io.File;
import java.util.Comparator;

/**
 * A comparator the shrinker merged, its rule picked by kind. Worked out from
 * LocalModelFiles.findMatchingFile (kind 1), which sorts the candidate directories under root
 * before taking the first that holds the requested files: root itself and the directories nearest
 * to it come first, ties go by relative path, so the order is the same on every listing.
 */
public final class l3_2 implements Comparator<File> {
    public final int kind;
    public final File root;

    public l3_2(File root, int kind) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public final int compare(File first, File second) {
        String firstPath = relativePath(first);
        String secondPath = relativePath(second);
        int byDepth = Integer.compare(depth(firstPath), depth(secondPath));
        return byDepth != 0 ? byDepth : firstPath.compareTo(secondPath);
    }

    private String relativePath(File file) {
        String rootPath = this.root.getAbsolutePath();
        String path = file.getAbsolutePath();
        if (path.equals(rootPath)) {
            return "";
        }
        String prefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
        return path.startsWith(prefix) ? path.substring(prefix.length()) : path;
    }

    private static int depth(String relativePath) {
        if (relativePath.isEmpty()) {
            return 0;
        }
        int depth = 1;
        for (int i = 0; i < relativePath.length(); i++) {
            if (relativePath.charAt(i) == File.separatorChar) {
                depth++;
            }
        }
        return depth;
    }
}
