package com.ralbetro.mca;

/**
 * The chat image tool's per-session approval store under the name the assistant image tool
 * controller uses; AuthorizationGate does the work.
 */
public interface AutoApprovalStore {
}
