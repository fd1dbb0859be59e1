/*
 * Static allow and deny tables, plus argument-shape checks, for commands given as lists whose
 * first element is the command word. Each check returns null to accept, or a Rejection with
 * DENIED_ARGUMENT and a rule text built from the name it was passed. The static block fills the
 * tables once. Sets of lists such as idFlagVariants spell out each accepted argument combination
 * whole.
 */
package adb;

import java.util.List;
import java.util.Set;

public abstract class DeviceCommandPolicy
{
    public static final Set dangerousCommands;
    public static final List filesystemCommands;
    public static final ah.o_2 safeNamePattern;
    public static final ah.o_2 packageNamePattern;
    public static final ah.o_2 settingKeyPattern;
    public static final ah.o_2 argumentPattern;
    public static final Set idFlagVariants;
    public static final Set listFlagVariants;
    public static final Set formatFlagVariants;
    public static final Set psFlagVariants;
    public static final Set dfUnitFlags;
    public static final Set duUnitFlags;
    public static final Set lsFlags;
    public static final Set cmdTargets;
    public static final Set pmListFlags;
    public static final Set settingsTables;
    public static final List allowedPathPrefixes;
    public static final List forbiddenPaths;
    
    static {
        // This set includes file writers, partition and boot tools, privilege and namespace
        // switches, shells, and wrappers such as env, xargs and timeout that launch another
        // command.
        dangerousCommands = od.l_2.p1(new String[] { "dd", "blkdiscard", "fdisk", "sfdisk", "gdisk", "sgdisk", "parted", "partx", "wipe", "format", "rm", "rmdir", "mv", "cp", "ln", "install", "tee", "truncate", "shred", "reboot", "shutdown", "poweroff", "halt", "recovery", "fastboot", "flash", "erase", "oem", "su", "sudo", "nsenter", "unshare", "chroot", "runcon", "insmod", "rmmod", "modprobe", "setenforce", "setprop", "resetprop", "mount", "umount", "chmod", "chown", "chcon", "restorecon", "chattr", "lsattr", "iptables", "ip6tables", "nft", "svc", "am", "cmd", "content", "input", "monkey", "screencap", "screenrecord", "kill", "killall", "pkill", "sh", "bash", "toybox", "busybox", "env", "xargs", "eval", "exec", "source", "timeout", "nohup", "setsid", "nice", "watch", "strace" });
        filesystemCommands = ad.n0_2.O("mkfs");
        // safeNamePattern allows 1 to 92 letters, digits, '_', '.' or '-'. packageNamePattern
        // starts with a letter and allows at most 10 further dot segments. settingKeyPattern
        // allows 1 to 128 characters and also admits ':'.
        safeNamePattern = new ah.o_2("^[A-Za-z0-9_.\\-]{1,92}$");
        packageNamePattern = new ah.o_2("^[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+){0,10}$");
        settingKeyPattern = new ah.o_2("^[A-Za-z0-9_.:\\-]{1,128}$");
        // This pattern has no length bound of its own; isValidArgument adds the limit of 1 to 256
        // characters.
        argumentPattern = new ah.o_2("^[A-Za-z0-9_@%+=:,./\\-]+$");
        final List singletonList = ad.n0_2.O("-u");
        final List singletonList2 = ad.n0_2.O("-g");
        final List singletonList3 = ad.n0_2.O("-G");
        final List singletonList4 = ad.n0_2.O("-un");
        final List singletonList5 = ad.n0_2.O("-Gn");
        final od.w_2 instance = od.w_2.a;
        // Each entry is a complete list, so [-u] and [-un] are separate entries. Flag combinations
        // are accepted only when they are listed.
        idFlagVariants = od.l_2.p1(new List[] { instance, singletonList, singletonList2, singletonList3, singletonList4, singletonList5 });
        listFlagVariants = od.l_2.p1(new List[] { instance, ad.n0_2.O("-a"), ad.n0_2.O("-r"), ad.n0_2.O("-m"), ad.n0_2.O("-s") });
        formatFlagVariants = od.l_2.p1(new List[] { instance, ad.n0_2.O("+%s") });
        psFlagVariants = od.l_2.p1(new List[] { instance, ad.n0_2.O("-A"), ad.n0_2.O("-e"), ad.n0_2.O("-ef") });
        dfUnitFlags = od.l_2.p1(new String[] { "-h", "-k", "-a" });
        duUnitFlags = od.l_2.p1(new String[] { "-h", "-m", "-k" });
        // Combined forms such as -lah are listed one by one, because checkFlagShape matches each
        // entry exactly.
        lsFlags = od.l_2.p1(new String[] { "-l", "-a", "-1", "-d", "-h", "-lh", "-hl", "-al", "-la", "-ld", "-lah", "-alh", "-ahl" });
        cmdTargets = od.l_2.p1(new String[] { "packages", "permission-groups", "features", "libraries", "users" });
        pmListFlags = od.l_2.p1(new String[] { "-3", "-s", "-d", "-e", "-f", "-i", "-u" });
        settingsTables = od.l_2.p1(new String[] { "system", "secure", "global" });
        allowedPathPrefixes = ad.n0_2.P(new String[] { "/proc/", "/sys/" });
        forbiddenPaths = ad.n0_2.P(new String[] { "/proc/kcore", "/proc/kmsg", "/proc/sysrq-trigger", "/proc/self/mem", "/proc/1/mem", "/dev/" });
    }
    
    /**
     * A value such as ../x matches argumentPattern on its own, since '.' and '/' are in its
     * character class. The pattern alone therefore does not exclude "..", which is why the final
     * test runs.
     */
    public static final boolean isValidArgument(final String s) {
        return s.length() > 0 && s.length() <= 256 && DeviceCommandPolicy.argumentPattern.f(s) && !ah.q_2.s0(s, "..", false);
    }
    
    /**
     * Size 1 means the list holds only the command word, and an empty list is also rejected. For s
     * = "id", [id] passes and [id, -u] gives the rule "id takes no arguments".
     */
    public static final Rejection checkNoArguments(final String s, final List list) {
        Rejection rejection;
        if (list.size() == 1) {
            rejection = null;
        }
        else {
            rejection = new Rejection(RejectionReason.DENIED_ARGUMENT, s.concat(" takes no arguments"));
        }
        return rejection;
    }
    
    public static final Rejection checkArgumentShape(final List list, final Set set, final String s) {
        Rejection rejection;
        // The single list returned by od.p_2.I0(list, 1) is tested for membership as a whole, so
        // it must equal one listed variant exactly.
        if (set.contains(od.p_2.I0(list, 1))) {
            rejection = null;
        }
        else {
            rejection = new Rejection(RejectionReason.DENIED_ARGUMENT, s.concat(" argument shape"));
        }
        return rejection;
    }
    
    public static final Rejection checkFlagShape(final List list, final Set set, final String s) {
        // The list from od.p_2.I0(list, 1) may have at most two entries, each found in set; an
        // empty list is accepted. With lsFlags, entries -l and -a pass, while -x or any third
        // entry is rejected.
        final List drop = od.p_2.I0(list, 1);
        if (drop.size() <= 2) {
            if (!drop.isEmpty()) {
                for (final Object flag : drop) {
                    if (!set.contains(flag)) {
                        return new Rejection(RejectionReason.DENIED_ARGUMENT, s.concat(" flag shape"));
                    }
                }
            }
            return null;
        }
        return new Rejection(RejectionReason.DENIED_ARGUMENT, s.concat(" flag shape"));
    }
}
