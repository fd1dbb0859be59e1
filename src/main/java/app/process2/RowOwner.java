package app.process2;

/** Who owns a row of the toolchain report: the seam installer or the shared block. */
public enum RowOwner {
    SEAM_INSTALLER,
    SHARED_BLOCK
}
