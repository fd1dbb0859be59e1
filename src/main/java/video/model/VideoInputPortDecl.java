/*
 * Describes one input port by its name, kind, required flag and feed mode, and compares and hashes
 * on all four.
 */
package video.model;

/** Declares one typed input port. */
public final class VideoInputPortDecl {
    public final String name;
    public final PortKind kind;
    public final boolean required;
    public final PortMode feed;

    /**
     * Stores the arguments as given with no checks; hashCode then calls hashCode on name, kind and
     * feed directly.
     */
    public VideoInputPortDecl(String name, PortKind kind, boolean required, PortMode feed) {
        this.name = name;
        this.kind = kind;
        this.required = required;
        this.feed = feed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoInputPortDecl)) {
            return false;
        }
        VideoInputPortDecl that = (VideoInputPortDecl) other;
        if (!this.name.equals(that.name)) {
            return false;
        }
        // kind and feed are compared with !=, by reference, while name uses String equals.
        if (this.kind != that.kind) {
            return false;
        }
        if (this.required != that.required) {
            return false;
        }
        if (this.feed != that.feed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        result = (result * 31) + this.kind.hashCode();
        // Boolean.hashCode maps true to 1231 and false to 1237, so the required flag always
        // changes the hash.
        result = (result * 31) + Boolean.hashCode(this.required);
        result = (result * 31) + this.feed.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "VideoInputPortDecl(name=" + this.name + ", kind=" + this.kind + ", required=" + this.required + ", feed=" + this.feed + ")";
    }
}
