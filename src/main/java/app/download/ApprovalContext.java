package app.download;

/** The maintenance approval check's answer that lets an action run (one shared instance). */
public final class ApprovalContext implements Decision {
    public static final ApprovalContext APPROVED = new ApprovalContext();

    private ApprovalContext() {
    }

    @Override
    public String toString() {
        return "Approved";
    }
}
