package app.settings2;

import androidx.compose.runtime.e1_2;

/**
 * The web search panel's "更多测试" content (SearchPanel kind 1's ActionRow) under the name the panel
 * gives it: the same sheet as ShareSheetContent (state, query state, the three-argument test callback,
 * the twenty form states and the clear-records action, in the same order). The panel holds the
 * callbacks under the app's names; they are passed on as the Kotlin function types the sheet calls.
 */
public final class SessionState extends ShareSheetContent {
    public SessionState(WebSearchSettingsUiState state, e1_2 queryState, Object onAction, e1_2 s1, e1_2 s2, e1_2 s3,
            e1_2 s4, e1_2 s5, e1_2 s6, e1_2 s7, e1_2 s8, e1_2 s9, e1_2 s10, e1_2 s11, e1_2 s12, e1_2 s13, e1_2 s14,
            e1_2 s15, e1_2 s16, e1_2 s17, e1_2 s18, e1_2 s19, e1_2 s20, Object onDismiss) {
        super(state, queryState, de.Adapt.function3(onAction), s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13,
                s14, s15, s16, s17, s18, s19, s20, de.Adapt.valueSupplier(onDismiss));
    }
}
