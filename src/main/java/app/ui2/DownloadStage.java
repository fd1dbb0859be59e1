package app.ui2;

/** The step of a model download that failed; label names it in the failure message. */
public enum DownloadStage {
    DOWNLOAD("下载"),
    VERIFY("校验"),
    INSTALL("安装");

    public final String label;

    DownloadStage(String label) {
        this.label = label;
    }
}
