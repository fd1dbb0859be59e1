/** Stands for WorkManager's WorkInfo under its short name (stand-in: a = id, b = state, c = tags, d = output data, e = progress). */
package a7;

import java.util.Set;
import java.util.UUID;

public final class q0 {
    public final UUID a;
    public final p0 b;
    public final Set<String> c;
    public final j_2 d;
    public final j_2 e;
    public final int f;
    public final int g;

    public q0(UUID id, p0 state, Set<String> tags, j_2 outputData, j_2 progress, int runAttemptCount, int generation) {
        this.a = id;
        this.b = state;
        this.c = tags;
        this.d = outputData;
        this.e = progress;
        this.f = runAttemptCount;
        this.g = generation;
    }

    @Override
    public String toString() {
        return "WorkInfo{id='" + a + "', state=" + b + ", outputData=" + d + ", tags=" + c + ", progress=" + e + '}';
    }
}
