package com.ralbetro.mca;

/**
 * Whether a role's image requests in a chat session wait for the user's confirmation or run at
 * once. The name is what the authorization store keeps.
 */
public enum ApprovalMode {
    ASK_EVERY_TIME,
    AUTO_APPROVE
}
