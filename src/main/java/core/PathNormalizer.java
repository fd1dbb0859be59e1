package core;

import paths.SkillPaths;

/**
 * Another name of paths.SkillPaths' path rules, under which McaServiceHub normalizes a Skill
 * package's entry paths (directory / file; the second argument names the entry in a failure).
 */
public final class PathNormalizer {
    private PathNormalizer() {
    }

    public static String directory(String raw, String field) {
        return SkillPaths.normalizeDirectoryPath(raw, field);
    }

    public static String file(String raw, String field) {
        return SkillPaths.normalizeFilePath(raw, field);
    }
}
