/*
 * Turns a ContainerSpec into a LaunchPlan: either a Rejected with a ProbeReason and detail, or a
 * ContainerReady with the full argv. plan checks the rootfs path, then the proot path, then the
 * fixed entry command, then every mount source, and returns the first rejection it meets;
 * checkPath is the shared check used for rootfs, proot and mounts. The command inside the
 * container is always the constant "echo ok" under /bin/sh.
 */
package app.container;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ContainerLaunchPlanner {
    /**
     * Bound for every spec ahead of the spec's own mounts; a spec mount with the same source
     * replaces the entry but keeps its place.
     */
    public static final List<ContainerMount> protectedMounts;

    static {
        ContainerMount[] containerMountArr = {new ContainerMount("/dev"), new ContainerMount("/proc"), new ContainerMount("/sys")};
        protectedMounts = ad.n0_2.P(containerMountArr);
    }

    public static LaunchPlan plan(ContainerSpec containerSpec) {
        ee.l_2.i("spec", containerSpec);
        String rootfsPath = containerSpec.rootfsPath;
        String prootPath = containerSpec.prootPath;
        List mounts = containerSpec.mounts;
        ee.l_2.i("rootfsPath", rootfsPath);
        ee.l_2.i("prootPath", prootPath);
        ee.l_2.i("mounts", mounts);
        int length = rootfsPath.length();
        notRealPath:
        {
            // Any failure in this block (a rootfs length outside 1 to 4096, the "://" test, or a
            // NUL, LF or CR character) leaves through the labelled break and ends in the
            // ROOTFS_NOT_A_REAL_PATH rejection at the bottom.
            if (1 <= length && length < 4097) {
                if (!ah.q_2.s0(rootfsPath, "://", false)) {
                    for (int index = 0; index < rootfsPath.length(); index++) {
                        char charAt = rootfsPath.charAt(index);
                        if (charAt == 0 || charAt == '\n' || charAt == '\r') {
                            break notRealPath;
                        }
                    }
                    if (!ah.q_2.s0(rootfsPath, "://", false)) {
                        // rootfs is checked before proot, so when both are bad only the rootfs
                        // reason is reported.
                        Rejected rootfsRejected = checkPath(rootfsPath, ProbeReason.ROOTFS_NOT_ABSOLUTE, ProbeReason.ROOTFS_TRAVERSAL, "rootfs");
                        if (rootfsRejected != null) {
                            return rootfsRejected;
                        }
                        Rejected prootRejected = checkPath(prootPath, ProbeReason.PROOT_NOT_ABSOLUTE, ProbeReason.PROOT_TRAVERSAL, "proot");
                        if (prootRejected != null) {
                            return prootRejected;
                        }
                        // The entry command is the constant "echo ok", whose 7 characters the loop
                        // below walks; neither test depends on the spec.
                        if (ah.q_2.J0("echo ok")) {
                            return new Rejected(ProbeReason.ENTRY_COMMAND_BLANK, "容器入口命令为空");
                        }
                        for (int i = 0; i < 7; i++) {
                            char charAt = "echo ok".charAt(i);
                            if (charAt == 0 || charAt == '\n' || charAt == '\r') {
                                return new Rejected(ProbeReason.ENTRY_COMMAND_NOT_CONTROL_FREE, "容器入口命令不能包含 NUL 或换行");
                            }
                        }
                        // Mounts are de-duplicated by source, the default ones first.
                        LinkedHashMap map = new LinkedHashMap<>();
                        // For spec mounts [/sdcard, /proc] the keys become /dev, /proc, /sys,
                        // /sdcard: LinkedHashMap keeps a key at its first position while the later
                        // put replaces its value.
                        for (ContainerMount mount : (ArrayList<ContainerMount>) od.p_2.f1(protectedMounts, mounts)) {
                            map.put(mount.source, mount);
                        }
                        Collection collection = map.values();
                        List uniqueMounts = od.p_2.u1((Iterable) collection);
                        for (ContainerMount mount : (List<ContainerMount>) uniqueMounts) {
                            String source = mount.source;
                            // The default mounts go through the same check; each label names the
                            // offending source, and the first bad one rejects the whole plan.
                            Rejected mountRejected = checkPath(source, ProbeReason.MOUNT_NOT_ABSOLUTE, ProbeReason.MOUNT_TRAVERSAL, "挂载源 ".concat(source));
                            if (mountRejected != null) {
                                return mountRejected;
                            }
                        }
                        // For proot /p, rootfs /r and no spec mounts the argv is [/p, -r, /r, -0,
                        // -w, /root, -b, /dev, -b, /proc, -b, /sys, /bin/sh, -c, echo ok]; each
                        // unique mount adds one -b pair in map order.
                        pd.b_2 argv = ad.n0_2.r();
                        argv.add(prootPath);
                        argv.add("-r");
                        argv.add(rootfsPath);
                        argv.add("-0");
                        argv.add("-w");
                        argv.add("/root");
                        for (ContainerMount mount : (List<ContainerMount>) uniqueMounts) {
                            argv.add("-b");
                            argv.add(mount.source);
                        }
                        argv.add("/bin/sh");
                        argv.add("-c");
                        argv.add("echo ok");
                        pd.b_2 built = ad.n0_2.l(argv);
                        return new ContainerReady(built);
                    }
                }
            }
        }
        // Reached through the labelled break or when the "://" test is not passed; every such case
        // gets the same reason and detail.
        return new Rejected(ProbeReason.ROOTFS_NOT_A_REAL_PATH, "rootfs 必须是真实文件系统路径；SAF 的 content:// URI 不能作为 proot -r 的根");
    }

    /**
     * Returns null when the path passes. A failed "/" test yields notAbsoluteReason with the label
     * and path in the detail; otherwise, if any segment produced by splitting on '/' matches "..",
     * it yields traversalReason.
     */
    public static Rejected checkPath(String path, ProbeReason notAbsoluteReason, ProbeReason traversalReason, String label) {
        if (!ah.x_2.m0(path, "/", false)) {
            return new Rejected(notAbsoluteReason, s.z_2.k(label, " 必须是绝对路径，实际为「", path, "」"));
        }
        List segments = ah.q_2.X0(path, new char[]{'/'}, 0, 6);
        if (!segments.isEmpty()) {
            Iterator it = segments.iterator();
            while (it.hasNext()) {
                if (ee.l_2.e((String) it.next(), "..")) {
                    return new Rejected(traversalReason, s.z_2.C(label, " 不能包含 .. 段：", path));
                }
            }
        }
        return null;
    }
}
