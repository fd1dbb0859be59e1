package com.ralbetro.mca;

/**
 * One textual inversion the user chose for a run (ProgressCallback kind 1, the binding commit): the
 * installed artifact as it was when chosen (its id, SHA-256, size and trigger are compared with the
 * installed record before the commit), and the token and mode it is bound with.
 */
public final class SelectedInversion {
    public final InversionArtifact artifact;
    public final String token;
    public final String mode;

    public SelectedInversion(InversionArtifact artifact, String token, String mode) {
        ee.l_2.i("artifact", artifact);
        ee.l_2.i("token", token);
        ee.l_2.i("mode", mode);
        this.artifact = artifact;
        this.token = token;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedInversion)) {
            return false;
        }
        SelectedInversion that = (SelectedInversion) other;
        return this.artifact.equals(that.artifact) && this.token.equals(that.token) && this.mode.equals(that.mode);
    }

    @Override
    public int hashCode() {
        return (this.artifact.hashCode() * 31 + this.token.hashCode()) * 31 + this.mode.hashCode();
    }

    @Override
    public String toString() {
        return "SelectedInversion(artifact=" + this.artifact + ", token=" + this.token + ", mode=" + this.mode + ")";
    }
}
