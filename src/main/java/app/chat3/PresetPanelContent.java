/*
 * Compose content lambda that captures a large set of chat input bar values and callbacks and,
 * when invoked with a Composer, forwards every one of them unchanged to
 * ChatInputBar.InputBarContent. It keeps no state beyond the captured values, so each invocation
 * passes the same captured arguments and fresh values need a new instance. The incoming integer
 * argument is read but not used, and the call ends with the Composer and the result of
 * RecomposeScopeImplKt.R(1).
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.inference.ReasoningMode;
import kotlin.Unit;

/**
 * Implements BinaryFunction so it can be passed where a two-argument content lambda is expected,
 * with the Composer first and an Integer second.
 */
public final class PresetPanelContent implements BinaryFunction {
    public final ValueSupplier $onSurfaceHandler;
    public final String $title;
    public final boolean $showBottomSheet;
    public final String $showInfoCard;
    public final boolean $showSuggestButton;
    public final boolean $supportsFastMode;
    public final String $focusRequester;
    public final boolean $imeNestedScrollModifier;
    public final boolean $isFocused;
    public final boolean $backHandler;
    public final String $LocalNavStackEntries;
    public final UnaryFunction $tab;
    public final ValueSupplier $onTabChange;
    public final ValueSupplier $onGoHome;
    public final boolean $confirmUndo;
    public final ValueSupplier $onCharonPicked;
    public final UnaryFunction $messages;
    public final ValueSupplier $onTurn;
    public final ValueSupplier $onSessionCommand;
    public final ValueSupplier $onOrderPicked;
    public final ValueSupplier $onMeansPicked;
    public final ValueSupplier $onCharaEdit;
    public final ReasoningMode $generationMode;
    public final UnaryFunction $remainingTokensPercent;
    public final boolean $imeVisible;
    public final boolean $isGroupMode;
    public final boolean $inputHasOpenBracket;
    /**
     * The four prompt diff strings sit next to each other and are forwarded in this order, so
     * their positions here and in the call below must agree.
     */
    public final String $promptDiffTitle;
    public final String $promptDiffLabel;
    public final String $promptDiffValue;
    public final String $promptDiffReason;
    public final boolean $isSuggestionLoading;
    /**
     * replaceText, insertText and appendText likewise keep one fixed order from constructor to
     * call.
     */
    public final String $replaceText;
    public final String $insertText;
    public final String $appendText;
    public final boolean $groupedOrFittedLimit;
    public final ValueSupplier $onDump;
    public final UnaryFunction $analyticsCallback;
    public final ValueSupplier $configField;
    public final ChatQuotedMessage $config;
    public final ValueSupplier $getLoadingText;
    public final UnaryFunction $onStyleChange;
    /**
     * surfaceState is passed last among the captured values, right before the Composer.
     */
    public final k1.q_2 $surfaceState;

    /**
     * Parameters map one-to-one onto the fields in declaration order. Many neighbours share a
     * type, such as the runs of booleans, Strings and ValueSuppliers, so a reordered argument
     * still compiles and silently swaps values.
     */
    public PresetPanelContent(ValueSupplier valueSupplier, String str, boolean z, String str1, boolean z3, boolean z4, String str2, boolean z5, boolean z6, boolean z7, String str3, UnaryFunction unaryFunction, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, boolean z8, ValueSupplier valueSupplier4, UnaryFunction unaryFunction2, ValueSupplier valueSupplier5, ValueSupplier valueSupplier6, ValueSupplier valueSupplier7, ValueSupplier valueSupplier8, ValueSupplier valueSupplier9, ReasoningMode reasoningMode, UnaryFunction unaryFunction3, boolean z9, boolean z10, boolean z11, String str4, String str5, String str6, String str7, boolean z12, String str8, String str9, String str10, boolean z13, ValueSupplier valueSupplier10, UnaryFunction unaryFunction4, ValueSupplier valueSupplier11, ChatQuotedMessage chatQuotedMessage, ValueSupplier valueSupplier12, UnaryFunction unaryFunction5, k1.q_2 modifier, int i) {
        this.$onSurfaceHandler = valueSupplier;
        this.$title = str;
        this.$showBottomSheet = z;
        this.$showInfoCard = str1;
        this.$showSuggestButton = z3;
        this.$supportsFastMode = z4;
        this.$focusRequester = str2;
        this.$imeNestedScrollModifier = z5;
        this.$isFocused = z6;
        this.$backHandler = z7;
        this.$LocalNavStackEntries = str3;
        this.$tab = unaryFunction;
        this.$onTabChange = valueSupplier2;
        this.$onGoHome = valueSupplier3;
        this.$confirmUndo = z8;
        this.$onCharonPicked = valueSupplier4;
        this.$messages = unaryFunction2;
        this.$onTurn = valueSupplier5;
        this.$onSessionCommand = valueSupplier6;
        this.$onOrderPicked = valueSupplier7;
        this.$onMeansPicked = valueSupplier8;
        this.$onCharaEdit = valueSupplier9;
        this.$generationMode = reasoningMode;
        this.$remainingTokensPercent = unaryFunction3;
        this.$imeVisible = z9;
        this.$isGroupMode = z10;
        this.$inputHasOpenBracket = z11;
        this.$promptDiffTitle = str4;
        this.$promptDiffLabel = str5;
        this.$promptDiffValue = str6;
        this.$promptDiffReason = str7;
        this.$isSuggestionLoading = z12;
        this.$replaceText = str8;
        this.$insertText = str9;
        this.$appendText = str10;
        this.$groupedOrFittedLimit = z13;
        this.$onDump = valueSupplier10;
        this.$analyticsCallback = unaryFunction4;
        this.$configField = valueSupplier11;
        this.$config = chatQuotedMessage;
        this.$getLoadingText = valueSupplier12;
        this.$onStyleChange = unaryFunction5;
        this.$surfaceState = modifier;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type fails the cast with
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go out in field declaration order, followed by the Composer and
        // RecomposeScopeImplKt.R(1); the order must track InputBarContent's parameter list
        // exactly, since type checks alone cannot catch a swap among the same-typed values.
        ChatInputBar.InputBarContent(this.$onSurfaceHandler, this.$title, this.$showBottomSheet, this.$showInfoCard, this.$showSuggestButton, this.$supportsFastMode, this.$focusRequester, this.$imeNestedScrollModifier, this.$isFocused, this.$backHandler, this.$LocalNavStackEntries, this.$tab, this.$onTabChange, this.$onGoHome, this.$confirmUndo, this.$onCharonPicked, this.$messages, this.$onTurn, this.$onSessionCommand, this.$onOrderPicked, this.$onMeansPicked, this.$onCharaEdit, this.$generationMode, this.$remainingTokensPercent, this.$imeVisible, this.$isGroupMode, this.$inputHasOpenBracket, this.$promptDiffTitle, this.$promptDiffLabel, this.$promptDiffValue, this.$promptDiffReason, this.$isSuggestionLoading, this.$replaceText, this.$insertText, this.$appendText, this.$groupedOrFittedLimit, this.$onDump, this.$analyticsCallback, this.$configField, this.$config, this.$getLoadingText, this.$onStyleChange, this.$surfaceState, composer, RecomposeScopeImplKt.R(1));
        return Unit.INSTANCE;
    }
}
