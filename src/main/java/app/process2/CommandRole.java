package app.process2;

/**
 * A command the toolchain provides. The verifier keys on the ordinal: NODE must print a "v"
 * version, NPM to PNPM a dotted version, PIP to GIT their own name, the two git helpers "git", and
 * the shells must echo the printf probe.
 */
public enum CommandRole {
    NODE("node"),
    NPM("npm"),
    NPX("npx"),
    PNPM("pnpm"),
    PIP("pip"),
    PYTHON("python"),
    RIPGREP("rg"),
    CURL("curl"),
    GIT("git"),
    GIT_UPLOAD_PACK("git-upload-pack"),
    GIT_RECEIVE_PACK("git-receive-pack"),
    SHELL("sh"),
    BASH("bash");

    public final String command;

    CommandRole(String command) {
        this.command = command;
    }

    /** The role as shown in probe reports, e.g. "NODE (node)". */
    public final String describe() {
        return name() + " (" + this.command + ")";
    }
}
