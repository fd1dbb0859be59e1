package workflow4;

/** How an agent workflow's tool calls are approved; recipes name it, and STANDARD is the only one accepted. */
public enum ApprovalPolicy {
    STANDARD
}
