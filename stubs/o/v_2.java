/** Stands for Compose's TwoWayConverter-taking animation spec (AnimationSpec.vectorize) under its short name o.v_2 (stand-in): a(converter) gives the vectorized spec. */
package o;

public interface v_2 {
    app.dsh.q1_2 a(app.dsh.l1_2 converter);
}
