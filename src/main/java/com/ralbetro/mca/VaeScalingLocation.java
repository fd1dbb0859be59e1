package com.ralbetro.mca;

/**
 * Former placeholder for the vae scaling location: ImageResolvedExecution and ImageExecutionPlan hold
 * it as ScalingLocation (ea620c2b). Nothing uses this name any more; it stays while the staged
 * build's file list (pom.xml) names it.
 */
public final class VaeScalingLocation {
}
