package video.model;

/**
 * Declaration of a named output port and its port kind; two declarations are equal when both the
 * name and the kind match.
 */
public final class VideoOutputPortDecl {
    public final PortKind kind;
    public final String name;

    public VideoOutputPortDecl(String str, PortKind portKind) {
        this.name = str;
        this.kind = portKind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoOutputPortDecl)) {
            return false;
        }
        VideoOutputPortDecl videoOutputPortDecl = (VideoOutputPortDecl) obj;
        return ee.l_2.e(this.name, videoOutputPortDecl.name) && this.kind == videoOutputPortDecl.kind;
    }

    public final int hashCode() {
        // Takes the name hash times 31 plus the kind hash, covering the two fields that equals
        // compares.
        return this.kind.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "VideoOutputPortDecl(name=" + this.name + ", kind=" + this.kind + ")";
    }
}
