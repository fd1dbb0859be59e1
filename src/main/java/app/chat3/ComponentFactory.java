package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.List;
import java.util.Set;

/**
 * The tag, dictionary and browser screens' top-level functions: their composables (each shows the text it is given and runs its content slots, through ChatUiSupport) and the helpers their callers use.
 */
public final class ComponentFactory {
    private ComponentFactory() {
    }

    /**
     * The memory manager's 取消 button (ResetStateAction2's default kind, over the page, editing key,
     * input, status message and saving states): the edit in progress is dropped - no key being
     * edited, an empty input, no message - and the page stays, as openSection leaves it after a tab.
     */
    public static void updateStates(androidx.compose.runtime.MutableState pageMode, androidx.compose.runtime.MutableState editingKey,
            androidx.compose.runtime.MutableState inputText, androidx.compose.runtime.MutableState statusMessage,
            androidx.compose.runtime.MutableState saving) {
        AssistantEditor.openSection(pageMode, editingKey, inputText, statusMessage, saving);
    }

    /** Composable; callers pass (String,Function0,Function0,Function0,<null>,Composer,int). */
    /** A reasoning mode's chip label (its display name), as ComposeContentLambda2's mode chips read it. */
    public static String modeLabel(app.inference.ReasoningMode mode) {
        return mode.displayName;
    }

    /**
     * A dictionary read result as the status the tag store reports (TagDictionaryStore's merge of the
     * tags and translations reads), the same states readDictionaryEntries gives for a file it only
     * counts: read entries are Available with their row and byte counts, a rejected file is corrupt
     * with its issue, no stored file is not imported, an unreadable path is a read failure.
     */
    public static ParameterMarker toParameterMarker(ChatItemMarker result) {
        if (result instanceof ValidatedPayload) {
            ValidatedPayload valid = (ValidatedPayload) result;
            return new Available(valid.rowCount, valid.byteCount);
        }
        if (result instanceof InvalidIssueItem) {
            return new CorruptState(((InvalidIssueItem) result).issue);
        }
        if (result == AbsentItemMarker.INSTANCE) {
            return AbsentParameterMarker.INSTANCE;
        }
        return NotFileParameterMarker.INSTANCE;
    }

    public static void ActionBanner(String bannerText, Object onSelect, Object onOpenDetail, Object dismissBanner, Object arg4, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, bannerText);
    }

    /** Composable; callers pass (int,Composer,ValueSupplier,String,String). */
    public static void ActionRow(int value0, m_2 composer, Object onClick, String str3, String str4) {
        ChatUiSupport.texts(composer, null, str3, str4);
    }

    /** Composable; CropSelectionHandler kind 1 passes (ManifestErrorDetail,k_2,a_2,String,m_2,int,int): a browser page (its id and generation) with its label. */
    public static void ManifestErrorDetailContent(ManifestErrorDetail page, Object onChange, Object onClick, String label, m_2 composer, int changed, int defaults) {
        ChatUiSupport.texts(composer, null, label);
    }

    /** Composable; callers pass (boolean,ImageLibraryBackupUiState,List,Function2,Function1,Function0,Function0,Composer,int). */
    public static void BackupDialog(boolean typing, Object messageSource, List messageList, Object onMessageAction, Object onScrollEnd, Object onItemLongPress, Object onHideTyping, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (List,boolean,Modifier2,Composer,int,int). */
    public static void Chips(List items, boolean flag, Object modifier, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (Function0,Function0,Function0,String,boolean,boolean,boolean,Float,Function0,Function0,<null>,Composer,int). */
    public static void EmptyState(Object placeholderAction, Object onSelect, Object onReply, String placeholderText, boolean enabledFlag, boolean allowInput, boolean allowAttach, Float elevation, Object onBackClick, Object onMenuClick, Object arg10, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, placeholderText);
    }

    /**
     * Composable; callers pass (boolean,ImageLibraryBackupUiState,List,n_2,k_2,a_2,a_2,m_2,int): the image library
     * backup (the image page's backup state, its images, export (uri, favourites only), restore (uri), cancel, dismiss).
     * Drawn as the first commit's panel (ExportProgressContent: note, counts of all / favourite images, scope, progress
     * or message, 导出 / 恢复 over the document pickers MimeTypePickerLauncher 6 / 7 start), and 取消备份 while it runs.
     */
    public static void ImageLibraryBackupSection(boolean enabled, Object header, List items, Object content, Object onChange, Object onClick, Object onDismiss, m_2 composer, int changed) {
        ImageLibraryBackupUiState state = (ImageLibraryBackupUiState) header;
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object remembered = c.R();
        if (remembered == androidx.compose.runtime.l_2.a) {
            remembered = androidx.compose.runtime.s_2.F(Boolean.FALSE);
            c.n0(remembered);
        }
        androidx.compose.runtime.MutableState savedOnly = (androidx.compose.runtime.MutableState) remembered;
        e.k_2 exportPicker = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.CreateDocument("application/zip"),
                de.k_2.of(uri -> uri == null ? kotlin.Unit.INSTANCE : androidx.compose.runtime.internal.Fn.call(content, uri.toString(), savedOnly.getValue())), composer, 0);
        e.k_2 importPicker = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
                de.k_2.of(uri -> uri == null ? kotlin.Unit.INSTANCE : androidx.compose.runtime.internal.Fn.call(onChange, uri.toString())), composer, 0);
        int total = 0, saved = 0;
        long totalBytes = 0, savedBytes = 0;
        for (Object item : items) {
            ImageAssetUiItem image = (ImageAssetUiItem) item;
            total++;
            totalBytes += image.sizeBytes;
            if (image.favorite) {
                saved++;
                savedBytes += image.sizeBytes;
            }
        }
        new ExportProgressContent(total, totalBytes, saved, savedBytes, state, Boolean.TRUE.equals(savedOnly.getValue()),
                de.k_2.of(value -> {
                    savedOnly.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }), new MimeTypePickerLauncher(exportPicker, 6), new MimeTypePickerLauncher(importPicker, 7)).invoke(composer, 0);
        if (state.running) {
            app.ui2.DownloadComposables.button(composer, "取消备份", onClick, enabled);
        }
    }

    /** Composable; callers pass (long,m_2,int). */
    public static void ImagePreview(long tint, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (int,int,<null>,Composer,int,int). */
    public static void Indicator(int value0, int value1, Object arg2, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (KeyValue,Composer,int). */
    public static void KeyValueRow(Object keyValue, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (Set,k_2,a_2,m_2,int). */
    public static void KnowledgeBaseSection(Set chatBg, Object chatIconState, Object composer, m_2 composer2, int changed) {
        ChatUiSupport.texts(composer2, null);
    }

    /** Composable; callers pass (String,boolean,a_2,Composer,int). */
    public static void McaLabelButton(String text0, boolean flag1, Object onLoadModels, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text0);
    }

    /** Composable; callers pass (String,boolean,a_2,Composer,int). */
    public static void ModeChip(String label, boolean selected, Object onClick, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, label);
    }

    /** Composable; callers pass (String,boolean,a_2,m_2,int). */
    public static void ModeOption(String label, boolean selected, Object onSelect, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, label);
    }

    /** Composable; callers pass (ChatModelChoice,boolean,a_2,n_2,Composer,int). */
    public static void ModelChoiceItem(Object choice, boolean enabled, Object onClick, Object onConfigDialog, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,List,List,String,boolean,List,Set,boolean,boolean,boolean,boolean,List,List,int,GenerationMode,boolean,boolean,ArrayList,List,String,int,int,List,String,boolean,String,ImageUpscaleUiJob,Function0,Function1,Function3,Function1,Function1,Function1,Function1,Function1,Function1,Function1,Function1,Function1,Function1,Function1,Function1,Function1,Function1,Function1,Function1,Function1,Function2,Function1,Function1,Function1,Function1,Function1,Function0,Function1,Function1,Function2,Function0,Function2,Function1,Function0,Function1,Composer,int). */
    public static void OverlaySheets(String expandedValue, List messageList, List attachmentList, String inputHint, boolean sendEnabled, List roomMembers, Set selectedIds, boolean multiSelect, boolean hasUnread, boolean isMuted, boolean isBlocked, List stickers, List reactions, int lineCount, Object animationStyle, boolean isPinned, boolean isArchived, List attachments, List mentions, String avatarUrl, int unreadCount, int memberCount, List participants, String titleText, boolean isGroup, String groupName, Object viewModel, Object onClearExpanded, Object onExpandChange, Object topBar, Object onSwipe, Object onKick, Object onColor, Object onShare, Object onForward, Object onDelete, Object onEdit, Object onZoom, Object onRotate, Object onCrop, Object onFilterChange, Object onAspect, Object onFlip, Object onVote, Object onVolume, Object onRate, Object onRefresh, Object onLoadMore, Object onUnblock, Object onPlay, Object onDemote, Object onPause, Object onSeek, Object onHeaderClick, Object onAttach, Object onEmoji, Object onBackPressAdapter, Object onKeyboard, Object onDrawerAdapter, Object onMediaPick, Object onToggleDetail, Object onMediaChange, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, expandedValue, inputHint, avatarUrl, titleText, groupName);
    }

    /** Composable; callers pass (ReasoningMode,boolean,Modifier,Composer,int). */
    public static void ReasoningModeIcon(Object reasoningMode2, boolean z, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (ReasoningMode,boolean,q_2,Composer,int). */
    public static void ReasoningModeSelector(Object mode, boolean enabled, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (Set,Function1,Function0,Composer,int). */
    public static void SelectionDialog(Set expandedSelection, Object onSelectionResult, Object closeSelection, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,boolean,ValueSupplier,Composer,int). */
    public static void SettingItem(String label, boolean enabled, Object action, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, label);
    }

    /**
     * The guidance a banner text carries, or null (ImageWorkspaceScreenContent shows a guidance banner, ActionBanner with its
     * open-detail action, for a non-null result, else SimpleBanner). READING: no guidance format or writer of one is
     * in the tree, so no text parses as guidance and every banner is the plain dismissible one.
     */
    public static Object parseGuidance(String bannerText) {
        return null;
    }

    /** Composable; callers pass (String,Function0,Composer,int). */
    public static void SimpleBanner(String bannerText, Object dismissBanner, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, bannerText);
    }

    /** Composable; callers pass (float,float,q_2,Composer,int). */
    public static void SizedContent(float size, float spacing, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (float,int,<null>,Composer,int,int). */
    public static void StatusIcon(float amount0, int value1, Object arg2, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,boolean,boolean,boolean,Float,ValueSupplier,ValueSupplier,Composer,int). */
    public static void StatusRow(String text0, boolean flag1, boolean flag2, boolean flag3, Float f, Object valueSupplier, Object valueSupplier2, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text0);
    }

    /** Composable; callers pass (TableContent,Composer,int). */
    public static void TableContentView(Object tableContent, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (UnknownTag,m_2,int). */
    public static void UnknownTagHeader(Object model, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (int,Composer,a_2,k_2,String,BrowserTask). */
    public static void ViewerPanel(int value0, m_2 composer, Object onDismiss, Object content, String title, Object viewerState) {
        ChatUiSupport.texts(composer, null, title);
    }

    /** Composable; callers pass (int,int,<null>,Composer,int,int). */
    public static void addSpacer(int value0, int value1, Object arg2, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (a_2,a_2,a_2,String,boolean,boolean,boolean,Float,a_2,a_2,q_2,Composer,int). */
    public static void create(Object onDismiss, Object onSave, Object onDelete, String content, boolean enabled, boolean isLoading, boolean isVisible, Float scale, Object onConfirm, Object onCancel, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, content);
    }

    /** Composable; callers pass (String,boolean,boolean,boolean,Float,ValueSupplier,ValueSupplier,Composer,int). */
    public static void imageInputPanel(String label, boolean enabled, boolean checked, boolean expanded, Float progress, Object onPrimary, Object onSecondary, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, label);
    }

    /** Composable; callers pass (String,String,boolean,boolean,ValueSupplier,ValueSupplier,Composer,int). */
    public static void optionRow(String title, String subtitle, boolean firstFlag, boolean secondFlag, Object firstAction, Object secondAction, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title, subtitle);
    }

    /** Composable; callers pass (a_2,a_2,String,boolean,boolean,boolean,Float,a_2,a_2,n_2,n_2,String,a_2,List,long,ImageLibraryBackupUiState,List,List,boolean,String,String,boolean,Set,boolean,boolean,boolean,boolean,boolean,boolean,boolean,List,List,String,a_2,boolean,String,ArrayList,List,boolean,String,List,String,boolean,String,ImageUpscaleUiJob,int,int,GenerationMode,String,int,int,String,String,String,String,String,String,boolean,String,boolean,boolean,String,String,String,String,String,boolean,int,String,String,String,String,String,String,String,o_2,k_2,a_2,a_2,k_2,k_2,a_2,k_2,k_2,k_2,a_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,n_2,a_2,a_2,k_2,k_2,a_2,k_2,k_2,a_2,k_2,k_2,k_2,k_2,a_2,k_2,k_2,n_2,a_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,o_2,k_2,k_2,k_2,n_2,n_2,k_2,a_2,q_2,Composer,int,int,int). */
    public static void promptContent(Object contentA, Object contentS, String text, boolean flagY, boolean flagZ, boolean flagO0, Float floatP0, Object leadingSlotQ0, Object trailingSlotR0, Object leadingLambdaS0, Object trailingLambdaT0, String labelU0, Object iconV0, List itemsW0, long idX0, Object stateY0, List listZ0, List listA0, boolean flagB0, String textC0, String textD0, boolean flagE0, Set setF0, boolean flagG0, boolean flagH0, boolean flagI0, boolean flagJ0, boolean flagK0, boolean flagL0, boolean flagM0, List listN0, List listO0, String textP0, Object valueQ0, boolean flagR0, String textS0, List listT0, List listU0, boolean flagV0, String textW0, List listX0, String textY0, boolean flagZ0, String textA1, Object modifierB1, int colorC1, int sizeD1, Object shapeE1, String textF1, int countG1, int countH1, String textI1, String textJ1, String textK1, String textL1, String textM1, String textN1, boolean flagO1, String textP1, boolean flagQ1, boolean flagR1, String textS1, String textT1, String textU1, String textV1, String textW1, boolean flagX1, int countY1, String textZ1, String captionA1, String captionB1, String captionC1, String captionD1, String captionE1, String captionF1, Object gridG1, Object callbackH1, Object valueI1, Object valueJ1, Object callbackK1, Object callbackL1, Object valueM1, Object callbackN1, Object callbackO1, Object callbackP1, Object valueQ1, Object callbackR1, Object callbackS1, Object callbackT1, Object callbackU1, Object callbackV1, Object callbackW1, Object callbackX1, Object callbackY1, Object callbackZ1, Object actionA2, Object binaryB2, Object valueC2, Object valueD2, Object actionE2, Object actionF2, Object valueG2, Object actionH2, Object actionI2, Object valueJ2, Object actionK2, Object actionL2, Object actionM2, Object actionN2, Object valueO2, Object actionP2, Object actionQ2, Object binaryR2, Object valueS2, Object actionT2, Object actionU2, Object actionV2, Object actionW2, Object actionX2, Object actionY2, Object actionZ2, Object callbackA2, Object gridB2, Object callbackC2, Object callbackD2, Object callbackE2, Object binaryF2, Object binaryG2, Object callbackH2, Object valueI2, Object modifier, m_2 composer, int changed, int changed1, int defaults) {
        ChatUiSupport.texts(composer, modifier, text, labelU0, textC0, textD0, textP0, textS0, textW0, textY0, textA1, textF1, textI1, textJ1, textK1, textL1, textM1, textN1, textP1, textS1, textT1, textU1, textV1, textW1, textZ1, captionA1, captionB1, captionC1, captionD1, captionE1, captionF1);
    }

    /** Composable; callers pass (a_2,a_2,Composer,int). */
    public static void render(Object onNewChat, Object onOpenMenu, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (a_2,f_2,q_2,n_2,n_2,n_2,q0,long,long,long,long,float,v_2,m_2,int,int). */
    public static void render(Object onAction, Object modifier, Object shape, Object content, Object trailing, Object leading, Object colors, long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, float characteristics, Object elevation, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, modifier);
        ChatUiSupport.content(composer, leading);
        ChatUiSupport.content(composer, content);
        ChatUiSupport.content(composer, trailing);
    }

    /** Composable; callers pass (ValueSupplier,ComposableHolder,<null>,ComposableHolder,ComposableHolder,ComposableHolder,<null>,long,long,long,long,float,<null>,ComposerImpl,int,int). */
    public static void renderDialog(Object dismissAction, Object arg1, Object arg2, Object arg3, Object title, Object text, Object arg6, long number7, long number8, long number9, long number10, float amount11, Object arg12, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null);
        ChatUiSupport.content(composer, arg1);
        ChatUiSupport.content(composer, arg3);
        ChatUiSupport.content(composer, title);
        ChatUiSupport.content(composer, text);
    }

    /** Composable; callers pass (ComposeHost,boolean,boolean,int,ValueSupplier,Composer,int). */
    public static void renderInlineContent(Object state, boolean enabled, boolean expanded, int index, Object factory, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (ComposeHost,ArrayList,boolean,k_2,n_2,a_2,Modifier,Composer,int). */
    public static void renderSourceList(Object selectedHost, List items, boolean isVisible, Object selectCallback, Object onItemClick, Object onDismissRequest, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (ExpandableSection,int,Composer,int). */
    public static void showExpandable(Object expandableSection, int intArg, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (int,int,<null>,Composer,int,int). */
    public static void smallIndicator(int value0, int value1, Object arg2, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,a_2,a_2,a_2,q_2,Composer,int): a text with three actions. */
    public static void render(String text, Object onFirst, Object onSecond, Object onThird, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, text);
    }

    /**
     * A message bubble's visibility update with its defaults mask (AgentSuspendTask kind 12 makes a queued message
     * visible: the visibility state, a second state, the visibility, five defaulted arguments, mask 248). READING: the
     * visibility state takes the visibility; the second state's and the defaulted arguments' roles are not in the tree,
     * so they are left as they are.
     */
    public static void updateVisibility(androidx.compose.runtime.MutableState visibilityState, androidx.compose.runtime.MutableState second,
            MessageVisibility visibility, Object third, Object fourth, Object fifth, boolean flag, Object sixth, int mask) {
        visibilityState.setValue(visibility);
    }

    /**
     * The tag store's autocomplete (TagDictionaryStore.mergeTagsAndTranslations): TagIndexBuilder's index (kind 27)
     * over the tags and translations, with the cancellation check run at the builder's checkpoints. An invalid
     * translation dictionary does not cost the tags: the index is built again from the tags alone and the
     * translations are reported as not accepted. An invalid tag dictionary throws (IllegalArgumentException).
     */
    public static PreparedImagePromptTagAutocomplete buildAutocomplete(List tags, java.util.Map translations, de.a_2 checkActive) {
        app.callbacks.Checkpoint checkpoint = checkActive::b;
        TagIndexBuilder builder = new TagIndexBuilder(27);
        try {
            return new PreparedImagePromptTagAutocomplete(new app.autocomplete.PromptTagIndex(
                    (app.search.AutocompleteIndex) builder.apply(tags, translations, checkpoint)), true);
        } catch (IllegalArgumentException rejected) {
            if (translations.isEmpty()) {
                throw rejected;
            }
            return new PreparedImagePromptTagAutocomplete(new app.autocomplete.PromptTagIndex(
                    (app.search.AutocompleteIndex) builder.apply(tags, java.util.Collections.emptyMap(), checkpoint)), false);
        }
    }

    /**
     * The re-entry point RunWithReferenceContinuation's saved frame resumes. Nothing in this code makes a
     * first call of it, so a frame can only reach it without having been started, which is an
     * error.
     */
    public static Object runWithReference(Object first, Object second, sd.d_2 frame) {
        throw new IllegalStateException("runWithReference was resumed without having been started");
    }

    // ---- tag dictionary checks (Tag, TagTranslationRow). The length bounds are this class's own:
    // the callers only say "bounded". ----

    private static final int MAX_TAG_CHARS = 256;
    private static final int MAX_TRANSLATION_CHARS = 1024;

    /** The aliases as the Tag stores them: an unmodifiable copy, so later changes to the caller's list do not reach the tag. */
    public static List copyAliases(List aliases) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(aliases));
    }

    /** A canonical tag name: not blank, at most 256 characters, printable ASCII only (space to '~'). */
    public static boolean isCanonicalName(String name) {
        if (name == null || name.trim().isEmpty() || name.length() > MAX_TAG_CHARS) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < 0x20 || c > 0x7e) {
                return false;
            }
        }
        return true;
    }

    /** An alias: not blank, at most 256 characters, no control characters (any script). */
    public static boolean isPrintableAlias(String alias) {
        return isPrintableText(alias, MAX_TAG_CHARS);
    }

    /** A translations.csv tag key: a canonical tag name. */
    public static boolean isValidTagKey(String tag) {
        return isCanonicalName(tag);
    }

    /** A translation: not blank, at most 1024 characters, no control characters. */
    public static boolean isValidTranslationText(String translation) {
        return isPrintableText(translation, MAX_TRANSLATION_CHARS);
    }

    private static boolean isPrintableText(String text, int maxChars) {
        if (text == null || text.trim().isEmpty() || text.length() > maxChars) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isISOControl(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    // ---- dictionary files (TagDictionaryStore, FileScanTask): one CSV row at a time ----

    /**
     * Hands each row of a dictionary CSV file to onRow, as the row's bytes without its line break
     * (a trailing '\r' stays for the row parser to drop; a UTF-8 byte-order mark before the first
     * row is skipped; empty lines are not rows). checkActive runs before each row, so a cancelled
     * import stops between rows. Gives the number of rows handed on. The row handlers throw to
     * reject a row; that passes through unchanged. A read failure is thrown unchecked.
     */
    public static int readFile(java.io.File file, de.a_2 checkActive, Object onRow) {
        byte[] bytes;
        try {
            bytes = java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        de.k_2 handler = (de.k_2) onRow;
        int start = 0;
        if (bytes.length >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
            start = 3;
        }
        int rows = 0;
        while (start < bytes.length) {
            int end = start;
            while (end < bytes.length && bytes[end] != '\n') {
                end++;
            }
            boolean blank = end == start || (end == start + 1 && bytes[start] == '\r');
            if (!blank) {
                checkActive.b();
                handler.c(java.util.Arrays.copyOfRange(bytes, start, end));
                rows++;
            }
            start = end + 1;
        }
        return rows;
    }

    /**
     * Reports one navigation step of the browser task held in taskState to the event handler held
     * in handlerState (a de.k_2, the latest onEvent callback), as a BrowserTaskEvent for the task's
     * id and current navigation. A step that belongs to an older page request (another id or
     * generation than the task's) is dropped, as the client's own load callbacks drop them.
     * mask is Kotlin's default mask: bits 8, 16, 32, 64 and 128 leave url, message, query,
     * userInitiated and request at null / false. Worked out from UpscalerWebViewClient's seven
     * calls, ChatStateReset kinds 10/11 and BrowserTaskEvent / CancelRequestAction.
     */
    public static void updateNavigation(androidx.compose.runtime.MutableState taskState, androidx.compose.runtime.MutableState handlerState,
            NavigationError action, String url, String message, String query, boolean userInitiated, PageRequest request, int mask) {
        if ((mask & 8) != 0) url = null;
        if ((mask & 16) != 0) message = null;
        if ((mask & 32) != 0) query = null;
        if ((mask & 64) != 0) userInitiated = false;
        if ((mask & 128) != 0) request = null;
        BrowserTask task = (BrowserTask) taskState.getValue();
        if (task == null) {
            return;
        }
        if (request != null && (!request.id.equals(task.id) || request.generation != task.generation)) {
            return;
        }
        de.k_2 handler = (de.k_2) handlerState.getValue();
        if (handler != null) {
            handler.c(new BrowserTaskEvent(task.taskId, task.navigationId, action, url, message, query, userInitiated));
        }
    }

    /**
     * Tears down the browser task's WebView after its render process is gone (UpscalerWebViewClient),
     * as app.browser2's destroyWebView does for its own view: only the first time the view enters
     * released (a weak set of views already torn down), the view state lets go of it if it still
     * holds it, the last page request is forgotten (so the next view loads the page again), and the
     * view stops, blanks and is destroyed, each platform call on its own so one failure skips no later
     * step.
     */
    @SuppressWarnings("unchecked")
    public static void releaseWebView(java.util.Set released, androidx.compose.runtime.MutableState webViewState,
            androidx.compose.runtime.MutableState lastRequestState, android.webkit.WebView webView) {
        if (webView == null || !released.add(webView)) {
            return;
        }
        if (webViewState.getValue() == webView) {
            webViewState.setValue(null);
        }
        lastRequestState.setValue(null);
        try {
            webView.stopLoading();
        } catch (Throwable ignored) {
        }
        try {
            webView.loadUrl("about:blank");
        } catch (Throwable ignored) {
        }
        try {
            webView.removeAllViews();
        } catch (Throwable ignored) {
        }
        try {
            webView.destroy();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Composable; app.agent3.PageContentLambda (the image generation page, kind 1) passes the page's 131 values and
     * callbacks, the width and height texts, then (Composer, int, int, int). Drawn in its plainest form: the title and close, the library backup
     * (ImageLibraryBackupSection over the backup state, the images and the export / restore / cancel slots), the status, the
     * image models (each chosen by selectImageModelAndClosePage, its id; the selected one marked) and the image model
     * import (onImportImageModel), the generation mode (the modes the page is handed in the slot PageContentLambda names
     * imageModelLoadedIds, the selected model's, each chosen by imageGenerationSettingsAction, ChatActionHandler 17) and,
     * outside text to image, the source image (sourceUri; imageGenerationOtherAction, ChatActionHandler 18, opens the
     * picker for the role: input, mask for inpainting, control; imageNoiseAction, ChatActionHandler 21, removes it) with
     * its strength (imageRemoveBackgroundAction / imageFaceRestoreAction, ChatActionHandler 20 / 22), the width, height and steps (ChatActionHandler
     * 10 / 11 / 12, the slots PageContentLambda names openImageUpscaleEnhancement / Model / Hires; the width and height texts
     * handed after them), for a local model the CFG, seed and sampler (ChatActionHandler 13 / 14 / 15: openImageUpscaleDetailRepair /
     * Refiner, closeImageAdvancedOption), where the model takes one the negative prompt (ChatActionHandler 23, imageSuperResAction;
     * the flag in the slot PageContentLambda names selectedImageModelReady, which GenerateAction reads as negative prompt
     * support; with it 不使用模型反向提示词, ChatActionHandler 24, imageIdPhotoAction), where the model takes them the CLIP skip
     * (ChatActionHandler 25, imageVideoEnhancementAction; support in the slot named upscaleRunning), VAE tiling (ChatActionHandler
     * 26, imageTailorAction, its value in the slot named refinerActive; support: imagePendingRecreate) and live preview
     * (ChatActionHandler 27, imageTryOnAction, and its interval 1..10, ChatActionHandler 2, openImageLora; support: the slot
     * named modelLoading), the batch count (ChatActionHandler 9, openImageUpscaleSettings, within 1..maxBatchCount), the library's
     * images (each put into the chat (arg123: use, then the page closes), made a favourite or not
     * (onSetImageAssetFavorite: its id and the flag turned over), deleted (onDeleteImageAsset, its id), recreated
     * (onRecreateImageAsset, its id, where it can be), upscaled 2x (onUpscaleImageAsset: its id and 2; not while the
     * upscale job runs - the slot named upscaleRunning is GenerateAction's CLIP-skip support) or chosen, the
     * chosen ones deleted together (onDeleteImageAssets, their ids)), the upscale run and its cancel (onCancelImageUpscale), the prompt (onImageLibraryAction, ChatActionHandler 8, sets it) and 生成图片 (cancelImageJob, ActionDispatcher
     * 11: the page's settings checked and the prompt started, GenerateAction 4), the LoRAs and their import (the slot
     * PageContentLambda names onSelectImageLora: ChatImageSetupAction 1, the LoRA document picker; its importImageLora,
     * kind 0, clears the restored LoRA warning; where the model takes LoRAs (the slot named translationBusy, GenerateAction's LoRA
     * support) each is ticked or unticked by imageLoraToggled, ModelToggleHandler 0, its id, and a ticked one's multiplier set by
     * onGenerateAction1, GenerateAction 1, its id and text), the textual inversions (name · trigger, ticked or unticked by
     * imageTextualInversionToggled, ModelToggleHandler 1, where the model takes them: the slot named imageBusy; each deleted by the slot
     * PageContentLambda names openImageTextualInversion: ChatActionHandler 3, its id) and their import
     * (onSelectImageTextualInversion, ChatImageSetupAction 2: its picker), the upscalers (each deleted by
     * onDeleteImageUpscaler, its id) and their import (importUpscaler, kind 4: its picker); each LoRA is deleted by the
     * slot PageContentLambda names onClearQuote (the state's onDeleteImageLora, its id).
     */
    public static void imageGenerationPage(
            Object onOpenRecommendedModels, Object onImportImageModel, Object offlineTranslationMessage,
            Object offlineTranslationCanDownload, Object offlineTranslationLoading,
            Object offlineTranslationModelReady, Object offlineTranslationRemoteSizeBytes,
            Object onDownloadOfflineTranslation, Object onCancelOfflineTranslationDownload,
            Object onSubmitImageGeneration, Object onPreviewImageAsset, Object status, Object closeImageStatus,
            Object images, Object imagesUpdatedAt, Object backupState, Object jobs, Object availableImageModels,
            Object imageModelsLoading, Object selectedImageModelId, Object activeImageModelName,
            Object activeImageModelIsCloud, Object imageModelLoadedIds, Object selectedImageModelReady,
            Object upscaleRunning, Object imagePendingRecreate, Object imageBusy, Object backupBusy,
            Object translationBusy, Object modelLoading, Object availableImageLoras, Object selectedLoraAdapters,
            Object restoredLoraWarning, Object importImageLora, Object imageLoraBusy, Object imageLoraMessage,
            Object availableTextualInversions, Object selectedTextualInversionIds, Object textualInversionBusy,
            Object textualInversionMessage, Object availableUpscalers, Object selectedUpscalerId, Object upscalerBusy,
            Object upscalerMessage, Object upscaleJob, Object imageBatchEditableCount, Object maxBatchCount,
            Object generationMode, Object sourceUri, Object sourceWidthPx, Object sourceHeightPx, Object promptText,
            Object negativePromptText, Object restoredInputWarning, Object stepsText, Object guidanceScaleText,
            Object seedText, Object disableModelNegativePrompt, Object vaeId, Object refinerActive,
            Object ultraFixEnabled, Object ultraFixStrength, Object ultraFixInversionSteps,
            Object ultraFixRefinementSteps, Object ultraFixVaeTileSize, Object ultraFixVaeTileOverlap,
            Object previewActive, Object previewInterval, Object samplerId, Object schedulerId,
            Object denoiseStrengthText, Object clipSkipText, Object maskBlurText, Object inpaintPaddingText,
            Object outpaintExtentText, Object onOpenImageEditor, Object onImageLibraryAction, Object cancelImageJob,
            Object onCancelImageGeneration, Object recreateAction, Object onRecreateImageAsset, Object closePage,
            Object imageGenerationSettingsAction, Object imageGenerationOtherAction, Object imageOutpaintAction,
            Object onImageInpaintAreaChanged, Object imageNoiseAction, Object imageRemoveBackgroundAction,
            Object imageFaceRestoreAction, Object imageSuperResAction, Object imageIdPhotoAction,
            Object imageVideoEnhancementAction, Object imageTailorAction, Object imageTryOnAction,
            Object openImageLora, Object imageLoraToggled, Object onGenerateAction1, Object onSelectImageLora,
            Object arg98, Object onClearQuote, Object imageTextualInversionToggled,
            Object onSelectImageTextualInversion, Object openImageTextualInversion, Object imageTextualInversionAdded,
            Object importTextualInversion, Object openImageModel, Object openImageScheduler,
            Object imageReferenceImageToggled, Object onReferenceImageChanged, Object importUpscaler,
            Object onSelectImageUpscaler, Object onDeleteImageUpscaler, Object onUpscaleImageAsset,
            Object onCancelImageUpscale, Object openImageUpscaleSettings, Object openImageUpscaleEnhancement,
            Object openImageUpscaleModel, Object openImageUpscaleHires, Object openImageUpscaleDetailRepair,
            Object openImageUpscaleRefiner, Object closeImageAdvancedOption, Object selectImageModelAndClosePage,
            Object onOpenImageAdvancedOption, Object arg123, Object onDeleteImageAsset, Object onDeleteImageAssets,
            Object onSetImageAssetFavorite, Object onExportImageLibraryBackup, Object onImportImageLibraryBackup,
            Object onCancelImageLibraryBackup, Object widthText, Object heightText,
            Object pageModifier, Object composer, int changed, int changed1, int changed2) {
        app.ui2.DownloadComposables.column(composer, pageModifier, () -> {
            app.ui2.DownloadComposables.row(composer, null, () -> {
                app.ui2.DownloadComposables.title(composer, null, "图片");
                app.ui2.DownloadComposables.button(composer, "关闭", closePage, true);
            });
            ImageLibraryBackupSection(true, backupState, (List) images, onExportImageLibraryBackup, onImportImageLibraryBackup,
                    onCancelImageLibraryBackup, null, (m_2) composer, 0);
            if (status != null) {
                app.ui2.DownloadComposables.text(composer, (String) status);
            }
            androidx.compose.foundation.TextFieldPolicy.emit(composer, promptText == null ? "" : promptText,
                    (kotlin.jvm.functions.Function1<Object, Object>) value -> androidx.compose.runtime.internal.Fn.call(onImageLibraryAction, value),
                    androidx.compose.foundation.Widgets.mod(null), true, false, false, Integer.MAX_VALUE, "提示词");
            for (Object model : (List<?>) availableImageModels) {
                ChatModelChoice choice = (ChatModelChoice) model;
                app.ui2.DownloadComposables.itemButton(composer, choice.id.equals(selectedImageModelId) ? choice.displayName + "（已选择）"
                        : choice.displayName, selectImageModelAndClosePage, choice.id, true);
            }
            app.ui2.DownloadComposables.button(composer, "导入图片模型", onImportImageModel, true);
            GenerationMode mode = (GenerationMode) generationMode;
            app.ui2.DownloadComposables.text(composer, "生成方式：" + mode.label);
            app.ui2.DownloadComposables.row(composer, null, () -> {
                for (Object offered : (java.util.Set<?>) imageModelLoadedIds) {
                    app.ui2.DownloadComposables.itemButton(composer, ((GenerationMode) offered).label, imageGenerationSettingsAction, offered, true);
                }
            });
            if (mode != GenerationMode.TEXT_TO_IMAGE) {
                String role = mode == GenerationMode.CONTROL ? "control" : "input";
                app.ui2.DownloadComposables.text(composer, (mode == GenerationMode.CONTROL ? "控制图：" : "源图：") + (sourceUri == null ? "未选择" : sourceUri));
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    app.ui2.DownloadComposables.itemButton(composer, mode == GenerationMode.CONTROL ? "选择控制图" : "选择源图",
                            imageGenerationOtherAction, role, true);
                    if (mode == GenerationMode.INPAINT) {
                        app.ui2.DownloadComposables.itemButton(composer, "选择蒙版", imageGenerationOtherAction, "mask", true);
                    }
                    app.ui2.DownloadComposables.itemButton(composer, "移除源图", imageNoiseAction, role, sourceUri != null);
                });
                if (mode == GenerationMode.CONTROL) {
                    imageField(composer, "", imageFaceRestoreAction, "控制强度");
                } else {
                    imageField(composer, denoiseStrengthText, imageRemoveBackgroundAction, "重绘强度");
                }
            }
            imageField(composer, widthText, openImageUpscaleEnhancement, "宽度");
            imageField(composer, heightText, openImageUpscaleModel, "高度");
            imageField(composer, stepsText, openImageUpscaleHires, "步数");
            if (!Boolean.TRUE.equals(activeImageModelIsCloud)) {
                imageField(composer, guidanceScaleText, openImageUpscaleDetailRepair, "CFG");
                imageField(composer, seedText, openImageUpscaleRefiner, "Seed");
                imageField(composer, samplerId, closeImageAdvancedOption, "采样器");
            }
            if (Boolean.TRUE.equals(selectedImageModelReady)) {
                imageField(composer, negativePromptText, imageSuperResAction, "反向提示词");
                imageToggle(composer, disableModelNegativePrompt, imageIdPhotoAction, "不使用模型反向提示词");
            }
            if (Boolean.TRUE.equals(upscaleRunning)) {
                imageField(composer, clipSkipText, imageVideoEnhancementAction, "CLIP Skip");
            }
            if (Boolean.TRUE.equals(imagePendingRecreate)) {
                imageToggle(composer, refinerActive, imageTailorAction, "VAE 分块");
            }
            if (Boolean.TRUE.equals(modelLoading)) {
                imageToggle(composer, previewActive, imageTryOnAction, "实时预览");
                int interval = (Integer) previewInterval;
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    app.ui2.DownloadComposables.text(composer, "预览间隔：" + interval);
                    app.ui2.DownloadComposables.itemButton(composer, "缩短间隔", openImageLora, interval - 1, interval > 1);
                    app.ui2.DownloadComposables.itemButton(composer, "延长间隔", openImageLora, interval + 1, interval < 10);
                });
            }
            int batch = (Integer) imageBatchEditableCount;
            app.ui2.DownloadComposables.row(composer, null, () -> {
                app.ui2.DownloadComposables.text(composer, "生成数量：" + batch);
                app.ui2.DownloadComposables.itemButton(composer, "减少数量", openImageUpscaleSettings, batch - 1, batch > 1);
                app.ui2.DownloadComposables.itemButton(composer, "增加数量", openImageUpscaleSettings, batch + 1, batch < (Integer) maxBatchCount);
            });
            app.ui2.DownloadComposables.button(composer, "生成图片", cancelImageJob, true);
            List<?> library = (List<?>) images;
            if (library.isEmpty()) {
                app.ui2.DownloadComposables.hint(composer, "图片库已为空");
            }
            androidx.compose.runtime.e1_2 chosen = ChatDialogs.remembered((m_2) composer, new java.util.LinkedHashSet<String>());
            java.util.Set<String> chosenIds = (java.util.Set<String>) chosen.getValue();
            for (Object item : library) {
                ImageAssetUiItem image = (ImageAssetUiItem) item;
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    app.ui2.DownloadComposables.picture(composer, image.uriString, image.imageName, 96f);
                    app.ui2.DownloadComposables.text(composer, image.imageName + " · " + image.prompt);
                    app.ui2.DownloadComposables.itemButton(composer, "插入当前聊天", arg123, image.imageId, true);
                    app.ui2.DownloadComposables.button(composer, image.favorite ? "取消收藏" : "收藏图片", (Runnable) () ->
                            androidx.compose.runtime.internal.Fn.call(onSetImageAssetFavorite, image.imageId, !image.favorite), true);
                    app.ui2.DownloadComposables.itemButton(composer, "删除图片", onDeleteImageAsset, image.imageId, true);
                    app.ui2.DownloadComposables.itemButton(composer, "重新生成", onRecreateImageAsset, image.imageId, image.canRecreate);
                    app.ui2.DownloadComposables.button(composer, "放大 2x", (Runnable) () ->
                            androidx.compose.runtime.internal.Fn.call(onUpscaleImageAsset, image.imageId, 2), upscaleJob == null || !((ImageUpscaleUiJob) upscaleJob).running);
                    app.ui2.DownloadComposables.button(composer, chosenIds.contains(image.imageId) ? "取消选择" : "选择", (Runnable) () -> {
                        java.util.Set<String> next = new java.util.LinkedHashSet<>(chosenIds);
                        if (!next.remove(image.imageId)) {
                            next.add(image.imageId);
                        }
                        chosen.setValue(next);
                    }, true);
                });
            }
            if (!chosenIds.isEmpty()) {
                app.ui2.DownloadComposables.button(composer, "删除所选（" + chosenIds.size() + "）", (Runnable) () -> {
                    androidx.compose.runtime.internal.Fn.call(onDeleteImageAssets, new java.util.ArrayList<>(chosenIds));
                    chosen.setValue(new java.util.LinkedHashSet<String>());
                }, true);
            }
            if (upscaleJob != null) {
                ImageUpscaleUiJob job = (ImageUpscaleUiJob) upscaleJob;
                app.ui2.DownloadComposables.text(composer, job.statusLabel + (job.message == null ? "" : "：" + job.message));
                app.ui2.DownloadComposables.button(composer, "取消放大", onCancelImageUpscale, job.running);
            }
            for (Object lora : (List<?>) availableImageLoras) {
                ImageLoraUiItem record = (ImageLoraUiItem) lora;
                UiLoraDraft draft = null;
                for (Object selected : (List<?>) selectedLoraAdapters) {
                    if (record.id.equals(((UiLoraDraft) selected).id)) {
                        draft = (UiLoraDraft) selected;
                    }
                }
                boolean ticked = draft != null;
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    app.ui2.DownloadComposables.text(composer, record.name);
                    if (Boolean.TRUE.equals(translationBusy)) {
                        app.ui2.DownloadComposables.itemButton(composer, ticked ? "取消选用" : "选用", imageLoraToggled, record.id, true);
                    }
                    app.ui2.DownloadComposables.itemButton(composer, "删除", onClearQuote, record.id, !Boolean.TRUE.equals(imageLoraBusy));
                });
                if (ticked && Boolean.TRUE.equals(translationBusy)) {
                    imageField(composer, draft.multiplierText, (kotlin.jvm.functions.Function1<Object, Object>) text ->
                            androidx.compose.runtime.internal.Fn.call(onGenerateAction1, record.id, text), record.name + " 倍率");
                }
            }
            app.ui2.DownloadComposables.button(composer, "LoRA", onSelectImageLora, !Boolean.TRUE.equals(imageLoraBusy));
            if (imageLoraMessage != null) {
                app.ui2.DownloadComposables.text(composer, (String) imageLoraMessage);
            }
            for (Object inversion : (List<?>) availableTextualInversions) {
                ImageTextualInversionUiItem artifact = (ImageTextualInversionUiItem) inversion;
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    app.ui2.DownloadComposables.text(composer, artifact.name + " · " + artifact.trigger);
                    if (Boolean.TRUE.equals(imageBusy)) {
                        app.ui2.DownloadComposables.itemButton(composer, ((List<?>) selectedTextualInversionIds).contains(artifact.id) ? "取消选用"
                                : "选用", imageTextualInversionToggled, artifact.id, true);
                    }
                    app.ui2.DownloadComposables.itemButton(composer, "删除", openImageTextualInversion, artifact.id, true);
                });
            }
            app.ui2.DownloadComposables.button(composer, "Textual Inversion", onSelectImageTextualInversion,
                    !Boolean.TRUE.equals(textualInversionBusy));
            if (textualInversionMessage != null) {
                app.ui2.DownloadComposables.text(composer, (String) textualInversionMessage);
            }
            for (Object upscaler : (List<?>) availableUpscalers) {
                com.ralbetro.mca.LocalImageLoraRecord record = (com.ralbetro.mca.LocalImageLoraRecord) upscaler;
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    app.ui2.DownloadComposables.text(composer, record.name);
                    app.ui2.DownloadComposables.itemButton(composer, "删除", onDeleteImageUpscaler, record.id, !Boolean.TRUE.equals(upscalerBusy));
                });
            }
            app.ui2.DownloadComposables.button(composer, "放大模型", importUpscaler, !Boolean.TRUE.equals(upscalerBusy));
            if (upscalerMessage != null) {
                app.ui2.DownloadComposables.text(composer, (String) upscalerMessage);
            }
        });
    }

    /** An on/off setting of the image page: its label and state; a tap hands onChange the state turned over. */
    private static void imageToggle(Object composer, Object value, Object onChange, String label) {
        boolean on = Boolean.TRUE.equals(value);
        app.ui2.DownloadComposables.itemButton(composer, label + "：" + (on ? "开" : "关"), onChange, !on, true);
    }

    /** A text field of the image page: its value (none when the page is handed none), each edit to onChange. */
    private static void imageField(Object composer, Object value, Object onChange, String label) {
        androidx.compose.foundation.TextFieldPolicy.emit(composer, value == null ? "" : value,
                (kotlin.jvm.functions.Function1<Object, Object>) text -> androidx.compose.runtime.internal.Fn.call(onChange, text),
                androidx.compose.foundation.Widgets.mod(null), true, false, true, 1, label);
    }
}
