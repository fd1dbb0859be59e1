/*
 * Maps UI state records to refreshed offline-translation state. Which mapping runs depends on
 * kind. Kind 0 updates startup reconciliation fields with the translator's family flag and status,
 * unless a download or install is in progress. Kind 1 and any other kind rebuild the offline
 * translation fields with a completion message: kind 1 reports that Hy-MT2 was downloaded and
 * installed, the others that an offline translation package was imported. Each mapping reads the
 * translator when apply runs, not at construction.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import internal.Intrinsics;

public final class ModelInstallStateMapper implements UnaryFunction {
    public final int kind;
    public final OfflineTranslator translator;

    public ModelInstallStateMapper(OfflineTranslator translator, int kind) {
        this.kind = kind;
        this.translator = translator;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                StartupReconciliationFields fields=(StartupReconciliationFields) value;
                Intrinsics.checkNotNullParameter("<this>", fields);
                // While a download or an install is running, the input is returned unchanged, so a
                // refresh cannot overwrite progress state that is still moving.
                if (fields.snapshot.offlineTranslationDownloading) {
                    return fields;
                }
                MainUiState snapshot = fields.snapshot;
                if (snapshot.offlineTranslationInstalling) {
                    return fields;
                }
                OfflineTranslator translator = this.translator;
                // The boolean argument is true only when the translator family is HY_MT2; the
                // status comes from ChatDelegate.translationStatus for this translator.
                return StartupReconciliationFields.copy(fields, null, null, null, null, translator.bundleIdentity.translatorFamily == TranslatorFamily.HY_MT2, ChatDelegate.translationStatus(translator), 0L, 0, null, null, 3903);
            }
            case 1: {
                OfflineTranslationFields translationFields=(OfflineTranslationFields) value;
                OfflineTranslator translator = this.translator;
                boolean hyMt2 = translator.bundleIdentity.translatorFamily == TranslatorFamily.HY_MT2;
                // Besides the family flag and status, this copy sets the message "Hy-MT2
                // downloaded and installed".
                return OfflineTranslationFields.copy$default(translationFields, false, false, 0L, 0L, null, ChatDelegate.translationStatus(translator), hyMt2, "Hy-MT2 已下载并安装。", 319);
            }
            default: {
                OfflineTranslationFields translationFields=(OfflineTranslationFields) value;
                OfflineTranslator translator = this.translator;
                boolean hyMt2 = translator.bundleIdentity.translatorFamily == TranslatorFamily.HY_MT2;
                // Same as kind 1, except that the message reads "offline translation package
                // imported".
                return OfflineTranslationFields.copy$default(translationFields, false, false, 0L, 0L, null, ChatDelegate.translationStatus(translator), hyMt2, "离线翻译包已导入。", 319);
            }
        }
    }

    /**
     * The startup refresh after the offline bundle loaded (TimedLoadSuspendLambda kind 0): the
     * services are not used. This constructor always produces kind 0.
     */
    public ModelInstallStateMapper(OfflineTranslator translator, ChatServices services) {
        this.kind = 0;
        this.translator = translator;
    }

    /**
     * The event is ignored and kind is fixed at 0. Only the (translator, int) constructor can
     * therefore select the kind 1 or default mappings.
     */
    public ModelInstallStateMapper(OfflineTranslator translator, OfflineTranslationEvent event) {
        this.kind = 0;
        this.translator = translator;
    }

}
