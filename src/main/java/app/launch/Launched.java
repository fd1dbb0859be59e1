/*
 * Records a successful launch as a DialogHost, the same supertype as LaunchFailed: the
 * ProcessTreeKiller host that was started, its LaunchEntry and the Ready value. hashCode calls
 * hashCode on host, entry and ready directly, so none of them may be null when the value is
 * hashed.
 */
package app.launch;

import account.LaunchEntry;
import app.process2.ProcessTreeKiller;
import pluginclient.Ready;

public final class Launched implements DialogHost {
    public final LaunchEntry entry;
    public final ProcessTreeKiller host;
    public final Ready ready;

    public Launched(ProcessTreeKiller host, LaunchEntry entry, Ready ready) {
        ee.l_2.i("host", host);
        ee.l_2.i("entry", entry);
        this.host = host;
        this.entry = entry;
        this.ready = ready;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Launched)) {
            return false;
        }
        Launched launched = (Launched) obj;
        if (!ee.l_2.e(this.host, launched.host) || !ee.l_2.e(this.entry, launched.entry) || !ee.l_2.e(this.ready, launched.ready)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.ready.hashCode() + ((this.entry.hashCode() + (this.host.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Launched(host=" + this.host + ", entry=" + this.entry + ", ready=" + this.ready + ")";
    }
}
