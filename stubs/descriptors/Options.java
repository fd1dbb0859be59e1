/** Stands for the call options of the unidentified service-call library that workflow2.FunctionDispatcher kind 1 passes (stand-in: DEFAULT). */
package descriptors;

public final class Options {
    public static final Options DEFAULT = new Options();

    private Options() {
    }
}
