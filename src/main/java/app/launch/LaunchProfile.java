/*
 * Holds the settings for one launch: a log prefix, a name for the host, the DshRoots directories,
 * the kernel entry file, the bind address and five switches that turn launch steps on or off. It
 * is an immutable value whose equals, hashCode and toString cover all ten fields. The text form
 * also prints a port of 0, which is not a field, so it takes no part in equality. NodeProbe reads
 * roots.workspace from it as the working directory for its version checks.
 */
package app.launch;

import app.chat3.ComposeUtilsKt;
import app.mcp.config.DshRoots;
import java.io.File;
import l.e0_2;
import pointer.icon.StringBuilderUtils;
import vk.x_2;

public final class LaunchProfile {
    public final String bindHost;
    public final boolean installPackagedPayload;
    public final File kernelEntry;
    public final String hostNoun;
    public final String logPrefix;
    public final boolean prepareCommandLinks;
    public final boolean publishReady;
    public final DshRoots roots;
    public final boolean verifyPayload;
    public final boolean watchExit;

    public LaunchProfile(String logPrefix, String hostNoun, DshRoots dshRoots, File kernelEntry, String bindHost, boolean publishReady, boolean verifyPayload, boolean installPackagedPayload, boolean prepareCommandLinks, boolean watchExit) {
        ee.l_2.i("bindHost", bindHost);
        this.logPrefix = logPrefix;
        this.hostNoun = hostNoun;
        this.roots = dshRoots;
        this.kernelEntry = kernelEntry;
        this.bindHost = bindHost;
        this.publishReady = publishReady;
        this.verifyPayload = verifyPayload;
        this.installPackagedPayload = installPackagedPayload;
        this.prepareCommandLinks = prepareCommandLinks;
        this.watchExit = watchExit;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LaunchProfile) {
                LaunchProfile launchProfile = (LaunchProfile) obj;
                // logPrefix, hostNoun, roots and kernelEntry are compared by calling equals on
                // this object's own values, then bindHost and the five flags follow; the first
                // mismatch makes the result false.
                if (this.logPrefix.equals(launchProfile.logPrefix) && this.hostNoun.equals(launchProfile.hostNoun) && this.roots.equals(launchProfile.roots) && this.kernelEntry.equals(launchProfile.kernelEntry) && ee.l_2.e(this.bindHost, launchProfile.bindHost) && this.publishReady == launchProfile.publishReady && this.verifyPayload == launchProfile.verifyPayload && this.installPackagedPayload == launchProfile.installPackagedPayload && this.prepareCommandLinks == launchProfile.prepareCommandLinks && this.watchExit == launchProfile.watchExit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // The constant 0 stands for the fixed port shown in toString().
    public final int hashCode() {
        // Fields are folded in constructor order, multiplying by 31 at each step, and watchExit is
        // added last without a further multiply.
        return Boolean.hashCode(this.watchExit) + e0_2.e(e0_2.e(e0_2.e(e0_2.e(ComposeUtilsKt.addIntHash(0, e0_2.d(x_2.c(this.kernelEntry, (this.roots.hashCode() + e0_2.d(this.logPrefix.hashCode() * 31, 31, this.hostNoun)) * 31, 31), 31, this.bindHost), 31), 31, this.publishReady), 31, this.verifyPayload), 31, this.installPackagedPayload), 31, this.prepareCommandLinks);
    }

    public final String toString() {
        // The text is labelled DshLaunchProfile rather than LaunchProfile, so searching logs for
        // this value must use that prefix.
        StringBuilder builder = e0_2.v("DshLaunchProfile(logPrefix=", this.logPrefix, ", hostNoun=", this.hostNoun, ", roots=");
        builder.append(this.roots);
        builder.append(", kernelEntry=");
        builder.append(this.kernelEntry);
        builder.append(", bindHost=");
        x_2.n(this.bindHost, ", port=0, publishReady=", ", verifyPayload=", builder, this.publishReady);
        StringBuilderUtils.appendTwoFlags(", installPackagedPayload=", ", prepareCommandLinks=", builder, this.verifyPayload, this.installPackagedPayload);
        return x_2.k(", watchExit=", ")", builder, this.prepareCommandLinks, this.watchExit);
    }
}
