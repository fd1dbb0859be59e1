/** Stands for a Compose runtime handle that can be cancelled once (DispatchHolder kind 7 over an androidx.compose.runtime.g0_2 callback) (stand-in interface: cancel). */
package androidx.compose.runtime;

public interface f_2 {
    void cancel();
}
