/** Stands for Jackson's StreamReadConstraints (c() = builder(), starting from the defaults). */
package k7;

public class r_2 {
    protected r_2() {
    }

    public static q_2 c() {
        return new q_2(com.fasterxml.jackson.core.StreamReadConstraints.defaults());
    }
}
