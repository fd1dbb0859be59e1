/** Stands for WorkManager's WorkInfo under its short name (stand-in: a = id, b = state, c = tags, d = output data, e = progress; of hands a androidx.work.WorkInfo on). */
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

    /** WorkManager's WorkInfo under this name (its state by constant name, its output and progress Data as j_2). */
    public static q0 of(androidx.work.WorkInfo info) {
        return new q0(info.getId(), p0.valueOf(info.getState().name()), info.getTags(),
                new j_2(info.getOutputData().getKeyValueMap()), new j_2(info.getProgress().getKeyValueMap()),
                info.getRunAttemptCount(), info.getGeneration());
    }

    @Override
    public String toString() {
        return "WorkInfo{id='" + a + "', state=" + b + ", outputData=" + d + ", tags=" + c + ", progress=" + e + '}';
    }
}
