package nc;

/** The outcome TuningJobTransitionCoroutine kind 2 records when its action succeeded: the record's next version. */
public final class r2_2 {
    public final long a;

    public r2_2(long nextVersion) {
        this.a = nextVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r2_2 && ((r2_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "Updated(version=" + this.a + ")";
    }
}
