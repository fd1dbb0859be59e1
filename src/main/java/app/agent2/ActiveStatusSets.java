/*
 * Keeps one shared instance and a static set holding the two staging phases PREPARING and STAGED,
 * built once when the class loads.
 */
package app.agent2;

import agent.StagingPhase;
import od.l_2;

import java.util.Set;

public final class ActiveStatusSets {
    public static final ActiveStatusSets INSTANCE = new ActiveStatusSets();
    public static final Set<StagingPhase> activeStatuses = l_2.p1(new StagingPhase[]{StagingPhase.PREPARING, StagingPhase.STAGED});
}
