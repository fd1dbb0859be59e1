/*
 * Wraps three strings, in the order given, into one PayloadHolder exposed as handle.
 */
package app.container;

import app.recovery2.PayloadHolder;

public final class ContainerHandle {
    public final PayloadHolder handle;

    public ContainerHandle(String first, String second, String third) {
        this.handle = new PayloadHolder(first, second, third);
    }
}
