/*
 * Wraps a PersistProgress as a ChatEvent so it can be passed wherever a ChatEvent is expected; two
 * events are equal, and hash alike, exactly when their progress values are equal.
 */
package app.inference;

import ee.l_2;

public final class Persist implements ChatEvent {
    public final PersistProgress progress;

    public Persist(PersistProgress progress) {
        l_2.i("progress", progress);
        this.progress = progress;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof Persist) && l_2.e(this.progress, ((Persist) other).progress)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.progress.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Persist(progress=" + this.progress + ")";
    }
}
