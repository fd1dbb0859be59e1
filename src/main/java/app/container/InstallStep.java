package app.container;

/**
 * A step of the six-step container install. Each step carries its place in the install (shown as
 * "number/6") and the label the install log shows. Only the rootfs extraction is named by the
 * code; it reports a progress fraction, so its start sets the progress to 0.
 */
public enum InstallStep {
    EXTRACT_ROOTFS(4, "解压根文件系统");

    public final int number;

    public final String label;

    InstallStep(int number, String label) {
        this.number = number;
        this.label = label;
    }
}
