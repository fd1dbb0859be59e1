/*
 * Draws one settings section, chosen by the ordinal of mode, and passes it the shared state and
 * the callbacks captured at construction. invoke takes the composer and a change mask. If U
 * rejects the mask, it calls X and returns. Otherwise it switches on mode.ordinal() to one of six
 * section functions, each placed between d0 with its own constant and q(false), and each given
 * w.w1_2.c as its modifier. Any ordinal above 5 ends by throwing the value that s.z_2.d returns.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ApiTestStepContent implements app.callbacks.BinaryFunction {

    /**
     * Ordinals 0 to 5 pick, in order, the general, diagnostics, data-clear, web-search,
     * vision-status and actions sections; any other ordinal throws.
     */
    public final ConfigTarget mode;

    /**
     * Every section gets the state, but the web-search section gets only its webSearch part.
     */
    public final SettingsUiState state;

    /**
     * modelsResult, isTesting, chatResult, apiKey and weight are passed only to the general
     * section.
     */
    public final String modelsResult;

    public final boolean isTesting;

    public final boolean chatResult;

    public final boolean apiKey;

    public final Float weight;

    /**
     * titleSlot, subtitleSlot, leadingSlot, trailingSlot and onRetry go only to the general
     * section.
     */
    public final de.a_2 titleSlot;

    public final de.a_2 subtitleSlot;

    public final de.a_2 leadingSlot;

    public final de.a_2 trailingSlot;

    /**
     * actionSlot, iconSlot, bodySlot and footerSlot go both to the general section and to the
     * actions section, so the two sections share these callbacks.
     */
    public final de.a_2 actionSlot;

    public final de.a_2 iconSlot;

    public final de.a_2 bodySlot;

    public final de.a_2 footerSlot;

    public final de.k_2 onRetry;

    /**
     * onFirstAction and firstSlot through fourthSlot go only to the diagnostics section.
     */
    public final de.a_2 onFirstAction;

    public final de.a_2 firstSlot;

    public final de.a_2 secondSlot;

    public final de.a_2 thirdSlot;

    public final de.a_2 fourthSlot;

    /**
     * fifthSlot through ninthSlot go only to the data-clear section, which receives ninthSlot
     * before eighthSlot.
     */
    public final de.a_2 fifthSlot;

    public final de.a_2 sixthSlot;

    public final de.a_2 seventhSlot;

    public final de.k_2 eighthSlot;

    public final de.a_2 ninthSlot;

    /**
     * tenthSlot, eleventhSlot, onCompleteCallback, onStatusCallback and twelfthSlot go only to the
     * web-search section.
     */
    public final de.k_2 tenthSlot;

    public final de.k_2 eleventhSlot;

    public final de.n_2 onCompleteCallback;

    public final de.o_2 onStatusCallback;

    public final de.a_2 twelfthSlot;

    /**
     * onRetryChat is shared by the web-search and actions sections.
     */
    public final de.k_2 onRetryChat;

    /**
     * onRetryImage and onRetryModels go only to the vision-status section, in that order.
     */
    public final de.k_2 onRetryImage;

    public final de.k_2 onRetryModels;

    /**
     * Stores every argument as given with no checks, so a null argument reaches whichever section
     * reads it.
     */
    public ApiTestStepContent(ConfigTarget mode, SettingsUiState state, String modelsResult, boolean isTesting, boolean chatResult, boolean apiKey, Float weight, de.a_2 titleSlot, de.a_2 subtitleSlot, de.a_2 leadingSlot, de.a_2 trailingSlot, de.a_2 actionSlot, de.a_2 iconSlot, de.a_2 bodySlot, de.a_2 footerSlot, de.k_2 onRetry, de.a_2 onFirstAction, de.a_2 firstSlot, de.a_2 secondSlot, de.a_2 thirdSlot, de.a_2 fourthSlot, de.a_2 fifthSlot, de.a_2 sixthSlot, de.a_2 seventhSlot, de.k_2 eighthSlot, de.a_2 ninthSlot, de.k_2 tenthSlot, de.k_2 eleventhSlot, de.n_2 onCompleteCallback, de.o_2 onStatusCallback, de.a_2 twelfthSlot, de.k_2 onRetryChat, de.k_2 onRetryImage, de.k_2 onRetryModels) {
        this.mode = mode;
        this.state = state;
        this.modelsResult = modelsResult;
        this.isTesting = isTesting;
        this.chatResult = chatResult;
        this.apiKey = apiKey;
        this.weight = weight;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.actionSlot = actionSlot;
        this.iconSlot = iconSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.onRetry = onRetry;
        this.onFirstAction = onFirstAction;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.eighthSlot = eighthSlot;
        this.ninthSlot = ninthSlot;
        this.tenthSlot = tenthSlot;
        this.eleventhSlot = eleventhSlot;
        this.onCompleteCallback = onCompleteCallback;
        this.onStatusCallback = onStatusCallback;
        this.twelfthSlot = twelfthSlot;
        this.onRetryChat = onRetryChat;
        this.onRetryImage = onRetryImage;
        this.onRetryModels = onRetryModels;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        int $changed = (Integer) arg2;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // When U returns false, the switch is skipped and the method goes straight to X at the
        // end. It then returns the same value as a drawn section would.
        if (composerImpl.U($changed & 1, ($changed & 3) != 2)) {
            // Each case starts with d0 and its own constant and ends with q(false) before its
            // break. A new case needs the same pairing.
            switch (mode.ordinal()) {
                case 0:
                    composerImpl.d0(-652537912);
                    GeneralSettingsSectionKt.GeneralSettingsSection(
                        this.state, 
                        w.w1_2.c, 
                        this.modelsResult, 
                        this.isTesting, 
                        this.chatResult, 
                        this.apiKey, 
                        this.weight, 
                        this.titleSlot, 
                        this.subtitleSlot, 
                        this.leadingSlot, 
                        this.trailingSlot, 
                        this.actionSlot, 
                        this.iconSlot, 
                        this.bodySlot, 
                        this.footerSlot, 
                        this.onRetry, 
                        $composer, 
                        0x30
                    );
                    composerImpl.q(false);
                    break;
                case 1:
                    composerImpl.d0(117539487);
                    // Diagnostics gets its modifier in the middle of its arguments, after
                    // secondSlot, not at the end.
                    SettingsScreensKt.DiagnosticsSection(
                        this.state, 
                        this.onFirstAction, 
                        this.firstSlot, 
                        this.secondSlot, 
                        w.w1_2.c, 
                        this.thirdSlot, 
                        this.fourthSlot, 
                        $composer, 
                        0x6000
                    );
                    composerImpl.q(false);
                    break;
                case 2:
                    composerImpl.d0(117556771);
                    // This call and ActionsSection take the mask and the composer first and the
                    // state last, unlike the other sections.
                    SettingsScreensKt.DataClearSection(
                        0x180000, 
                        $composer, 
                        this.fifthSlot, 
                        this.sixthSlot, 
                        this.seventhSlot, 
                        this.ninthSlot, 
                        this.eighthSlot, 
                        w.w1_2.c, 
                        this.state
                    );
                    composerImpl.q(false);
                    break;
                case 3:
                    composerImpl.d0(117576118);
                    // Only the webSearch part of the state is passed to this section.
                    ContentRenderer.WebSearchSection(
                        this.state.webSearch, 
                        this.tenthSlot, 
                        this.eleventhSlot, 
                        this.onCompleteCallback, 
                        this.onStatusCallback, 
                        this.twelfthSlot, 
                        this.onRetryChat, 
                        w.w1_2.c, 
                        $composer, 
                        0xc00000
                    );
                    composerImpl.q(false);
                    break;
                case 4:
                    composerImpl.d0(117595008);
                    // The vision-status section takes the full state, the two retry callbacks and
                    // then the modifier.
                    SettingsScreensKt.VisionReadyStatus(
                        this.state, 
                        this.onRetryImage, 
                        this.onRetryModels, 
                        w.w1_2.c, 
                        $composer, 
                        0xc00
                    );
                    composerImpl.q(false);
                    break;
                case 5:
                    composerImpl.d0(117607201);
                    ContentRenderer.ActionsSection(
                        0x180000, 
                        $composer, 
                        this.actionSlot, 
                        this.iconSlot, 
                        this.bodySlot, 
                        this.footerSlot, 
                        this.onRetryChat, 
                        w.w1_2.c, 
                        this.state
                    );
                    composerImpl.q(false);
                    break;
                default:
                    // Reached for any ordinal above 5, so any ConfigTarget constant with such an
                    // ordinal would throw here.
                    throw s.z_2.d(composerImpl, 117498072, false);
            }
            // All six sections and the skip path return the same nd.a0_2.a.
            return nd.a0_2.a;
        }
        composerImpl.X();
        return nd.a0_2.a;
    }
}
