package app.paths;

/**
 * An R8 outline of the payload installer's path checks: path with suffix at its end, added only
 * when it is not there yet (a canonical directory path gets its trailing separator, the root "/"
 * keeps its one). Worked out from PayloadInstaller.extractArchive.
 */
public final class PathText {
    private PathText() {
    }

    public static String withSuffix(String path, String suffix) {
        return path.endsWith(suffix) ? path : path + suffix;
    }
}
