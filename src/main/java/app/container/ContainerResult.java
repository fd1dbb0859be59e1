/*
 * ContainerOutcome for a command that was actually run: exit code, captured output, timeout flag
 * and failure text, compared and hashed on all four.
 */
package app.container;

public final class ContainerResult implements ContainerOutcome {
    /**
     * Boxed Integer, so the exit code can be null; hashCode then counts it as 0.
     */
    public final Integer exitCode;
    public final String output;
    public final boolean timedOut;
    public final String failure;

    /**
     * The parameter order puts failure before timedOut, unlike the field order, so callers must
     * pass them in that order.
     */
    public ContainerResult(Integer exitCode, String output, String failure, boolean timedOut) {
        this.exitCode = exitCode;
        this.output = output;
        this.timedOut = timedOut;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContainerResult) {
                ContainerResult containerResult = (ContainerResult) obj;
                // output is dereferenced with equals, so it must be non-null for equality to be
                // checked.
                if (ee.l_2.e(this.exitCode, containerResult.exitCode) && this.output.equals(containerResult.output) && this.timedOut == containerResult.timedOut && ee.l_2.e(this.failure, containerResult.failure)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer exitCode = this.exitCode;
        int partial = l.e0_2.e(l.e0_2.d((exitCode == null ? 0 : exitCode.hashCode()) * 31, 31, this.output), 31, this.timedOut);
        String failure = this.failure;
        return partial + (failure != null ? failure.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Finished(exitCode=");
        sb.append(this.exitCode);
        sb.append(", output=");
        sb.append(this.output);
        sb.append(", timedOut=");
        return cf.a_2.q(", failure=", this.failure, ")", sb, this.timedOut);
    }
}
