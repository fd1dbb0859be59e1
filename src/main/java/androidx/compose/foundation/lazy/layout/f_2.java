package androidx.compose.foundation.lazy.layout;

/** A slot holding the job started for a node in b (cancelled on dispose). */
public class f_2 {
    public dh.p1_2 b;

    public f_2() {
    }
}
