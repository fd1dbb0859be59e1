/** Stands for media3's DrmSession under its R8 name app.dsh.t1_2 (stand-in): p0(eventDispatcher) = release(eventDispatcher) (TaskRunnable kind 1 releases a sample queue's session). */
package app.dsh;

public interface t1_2 {
    void p0(Object eventDispatcher);
}
