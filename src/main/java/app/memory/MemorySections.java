package app.memory;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;

/**
 * The spaces and candidates sections of the memory management panel, which MemoryPanelContent
 * draws (kinds 1 and above 4) and MemoryManagementScreensKt does not hold. Worked out from
 * MemoryPanelContent (the spaces and items error banners are drawn beside these sections by their
 * own kinds), MemoryManagementState (spaces with the selected space id, candidates with the
 * candidate action in flight and the candidates error) and the row composables
 * MemoryManagementScreensKt.SpaceRow / CandidateRow / ErrorBanner.
 */
public final class MemorySections {
    private MemorySections() {
    }

    /** One SpaceRow per space, selected when its id is the state's selected space id. */
    public static void SpacesSection(MemoryManagementState state, MemoryManagementActions actions,
            m_2 composerParam, int changed) {
        l0_2 composer = (l0_2) composerParam;
        composer.e0(-1316243071);
        for (MemorySpaceRowUi space : state.spaces) {
            boolean selected = ee.l_2.e(space.spaceId, state.selectedSpaceId);
            MemoryManagementScreensKt.SpaceRow(space, selected, actions, composer, 0);
        }
        composer.u();
    }

    /**
     * The candidates error banner while there is one, then one CandidateRow per candidate, busy
     * while a candidate action is in flight.
     */
    public static void CandidatesSection(MemoryManagementState state, MemoryManagementActions actions,
            m_2 composerParam, int changed) {
        l0_2 composer = (l0_2) composerParam;
        composer.e0(1052318802);
        MemoryManagementErrorUi candidatesError = state.candidatesError;
        if (candidatesError != null) {
            MemoryManagementScreensKt.ErrorBanner(candidatesError, actions.onDismissCandidatesError,
                    "memory.management.candidates.error.text", composer, 384);
        }
        for (MemoryCandidateRowUi candidate : state.candidates) {
            MemoryManagementScreensKt.CandidateRow(candidate, state.candidateActionInFlight, actions, composer, 0);
        }
        composer.u();
    }
}
