/** Stands for Compose foundation's overscroll factory node under the short name app.dispatch2.z1_2 (stand-in): keeps the configuration it read (I0) and the effect made from it (J0), as SwitchTask kind 6 sets them. */
package app.dispatch2;

public class z1_2 {
    public q.j_2 I0;
    public q.i_2 J0;

    public z1_2() {
    }
}
