package app.container;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The proot command line a Linux container is started with, or the check that refuses it. */
@RunWith(RobolectricTestRunner.class)
public class ContainerLaunchPlannerTest {
    private static ProbeReason refusal(String rootfs, String proot, ContainerMount... mounts) {
        LaunchPlan plan = ContainerLaunchPlanner.plan(new ContainerSpec(rootfs, proot, Arrays.asList(mounts), 0));
        return ((Rejected) plan).reason;
    }

    @Test
    public void theDefaultMountsComeFirstAndARepeatedSourceIsBoundOnce() {
        LaunchPlan plan = ContainerLaunchPlanner.plan(new ContainerSpec("/r", "/p",
                Arrays.asList(new ContainerMount("/sdcard"), new ContainerMount("/dev")), 0));
        assertEquals(Arrays.asList("/p", "-r", "/r", "-0", "-w", "/root", "-b", "/dev", "-b", "/proc", "-b", "/sys",
                "-b", "/sdcard", "/bin/sh", "-c", "echo ok"), ((ContainerReady) plan).argv);
    }

    @Test
    public void pathsThatAreNotRealAbsoluteOnesAreRefusedRootfsFirst() {
        assertEquals(ProbeReason.ROOTFS_NOT_A_REAL_PATH, refusal("content://docs/rootfs", "/p"));
        assertEquals(ProbeReason.ROOTFS_NOT_ABSOLUTE, refusal("r", "p"));
        assertEquals(ProbeReason.PROOT_TRAVERSAL, refusal("/r", "/bin/../p"));
        assertEquals(ProbeReason.MOUNT_NOT_ABSOLUTE, refusal("/r", "/p", new ContainerMount("sdcard")));
    }
}
