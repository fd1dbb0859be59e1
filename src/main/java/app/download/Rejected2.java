package app.download;

public final class Rejected2 {
    public final DownloadErrorType reason;

    public Rejected2(DownloadErrorType reason) {
        this.reason = reason;
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof Rejected2) && this.reason == ((Rejected2) other).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
