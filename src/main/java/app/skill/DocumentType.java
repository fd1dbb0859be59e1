package app.skill;

/** What a path inside a skill package is. */
public enum DocumentType {
    FILE,
    DIRECTORY,
    SYMLINK,
    OTHER
}
