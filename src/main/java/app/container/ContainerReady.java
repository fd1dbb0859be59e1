/*
 * LaunchPlan variant holding the argv the planner built; two plans are equal when their argv lists
 * match through ee.l_2.e.
 */
package app.container;

import java.util.List;

public final class ContainerReady implements LaunchPlan {
    /**
     * The constructor takes a pd.b_2 but the field is exposed as a plain List, which is how
     * ContainerCheckCoroutine reads it.
     */
    public final List argv;

    public ContainerReady(pd.b_2 argv) {
        ee.l_2.i("argv", argv);
        this.argv = argv;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainerReady)) {
            return false;
        }
        if (!ee.l_2.e(this.argv, ((ContainerReady) obj).argv)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.argv.hashCode();
    }

    @Override
    public final String toString() {
        return cf.a_2.r("Ready(argv=", ")", this.argv);
    }
}
