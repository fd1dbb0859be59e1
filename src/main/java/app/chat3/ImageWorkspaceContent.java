/*
 * Fills a lazy column for the image workspace. The caller packs all screen state and callbacks
 * into this object, and each call to c with a LazyListScope adds a fixed sequence of items, each a
 * ComposableHolder around a content object built from one slice of these fields. Several fields
 * feed more than one item, so changing one slice can reach several sections. The last section
 * depends on galleryImages: an empty-state item when the list is empty, otherwise a block of
 * gallery rows. Nothing is cached between calls; every call reads the final fields afresh.
 */
package app.chat3;

import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.task.CollectionUtils;
import app.vscreen.LazyListScope;
import ee.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import workflow2.FunctionDispatcher;

public final class ImageWorkspaceContent implements UnaryFunction {

    /**
     * Read twice in c. It is passed whole to the library item, then tested for emptiness to choose
     * between the empty-state item and the gallery rows. Because the constructor does not check
     * it, a null list makes c throw at the isEmpty call.
     */
    public final List galleryImages;

    /**
     * Passed to the header item and again to the settings item, so both hold the same value: the settings item
     * (FileAssetListItem) takes it as selectedId and matches it against the model choices' ids, so a String.
     */
    public final String headerAction;

    /**
     * Shared by the prompt item and the settings item (FileAssetListItem), which both receive this
     * same list reference.
     */
    public final List promptItems;

    public final String promptText1;

    public final String promptText2;

    /**
     * Like promptItems, this goes to both the prompt item and the settings item, while promptFlag2
     * and promptFlag3 reach only the prompt item.
     */
    public final boolean promptFlag1;

    public final boolean promptFlag2;

    public final boolean promptFlag3;

    public final UnaryFunction promptHandler;

    /**
     * optionsText through optionsAction2 form the whole argument list of the second
     * ItemContentLambda. That is the overload taking a String, three booleans, a Float and two
     * suppliers.
     */
    public final String optionsText;

    public final boolean optionsFlag1;

    public final boolean optionsFlag2;

    public final boolean optionsFlag3;

    /**
     * Boxed, so it can carry null into the options item; nothing here unboxes or checks it.
     */
    public final Float optionsValue;

    public final ValueSupplier optionsAction1;

    public final ValueSupplier optionsAction2;

    /**
     * settingsIndex through settingsHandler29 are handed to FileAssetListItem in declaration
     * order. promptFlag1 and promptItems are slotted in after generationMode, and headerAction
     * after settingsText22. Swapping two fields or arguments of the same type would still compile
     * and silently exchange their values.
     */
    public final int settingsIndex;

    public final GenerationMode generationMode;

    public final Set settingsSelection;

    public final boolean settingsFlag1;

    public final boolean settingsFlag2;

    public final boolean settingsFlag3;

    public final boolean settingsFlag4;

    public final boolean settingsFlag5;

    public final boolean settingsFlag6;

    public final boolean settingsFlag7;

    public final List settingsItems1;

    public final List settingsItems2;

    public final String settingsText1;

    public final ValueSupplier settingsAction1;

    public final boolean settingsFlag8;

    public final String settingsText2;

    public final ArrayList settingsEntries;

    public final List settingsItems3;

    public final boolean settingsFlag9;

    public final String settingsText3;

    public final int settingsNumber1;

    public final int settingsNumber2;

    public final String settingsText4;

    public final int settingsNumber3;

    public final int settingsNumber4;

    public final String settingsText5;

    public final String settingsText6;

    public final String settingsText7;

    public final String settingsText8;

    public final String settingsText9;

    public final String settingsText10;

    public final boolean settingsFlag10;

    public final String settingsText11;

    public final boolean settingsFlag11;

    public final boolean settingsFlag12;

    public final String settingsText12;

    public final String settingsText13;

    public final String settingsText14;

    public final String settingsText15;

    public final String settingsText16;

    public final boolean settingsFlag13;

    public final int settingsNumber5;

    public final String settingsText17;

    public final String settingsText18;

    public final String settingsText19;

    public final String settingsText20;

    public final String settingsText21;

    public final String settingsText22;

    public final de.o_2 settingsCallback;

    /**
     * Besides going to the settings item, settingsHandler1 is the first argument of the
     * ViewportPanel item, followed by settingsHandler8 and settingsHandler9. Both items therefore
     * hold the same three handler objects.
     */
    public final UnaryFunction settingsHandler1;

    public final UnaryFunction settingsHandler2;

    public final UnaryFunction settingsHandler3;

    public final UnaryFunction settingsHandler4;

    public final ValueSupplier settingsAction2;

    public final UnaryFunction settingsHandler5;

    public final UnaryFunction settingsHandler6;

    public final UnaryFunction settingsHandler7;

    public final UnaryFunction settingsHandler8;

    public final UnaryFunction settingsHandler9;

    public final UnaryFunction settingsHandler10;

    public final UnaryFunction settingsHandler11;

    public final UnaryFunction settingsHandler12;

    public final UnaryFunction settingsHandler13;

    public final UnaryFunction settingsHandler14;

    public final BinaryFunction settingsListener;

    public final ValueSupplier settingsAction3;

    public final ValueSupplier settingsAction4;

    public final UnaryFunction settingsHandler15;

    public final UnaryFunction settingsHandler16;

    public final ValueSupplier settingsAction5;

    public final UnaryFunction settingsHandler17;

    public final UnaryFunction settingsHandler18;

    public final ValueSupplier settingsAction6;

    public final UnaryFunction settingsHandler19;

    public final UnaryFunction settingsHandler20;

    public final UnaryFunction settingsHandler21;

    public final UnaryFunction settingsHandler22;

    public final UnaryFunction settingsHandler23;

    public final UnaryFunction settingsHandler24;

    public final UnaryFunction settingsHandler25;

    public final UnaryFunction settingsHandler26;

    public final UnaryFunction settingsHandler27;

    public final UnaryFunction settingsHandler28;

    public final UnaryFunction settingsHandler29;

    /**
     * One value feeds two items. ImageItemContent is built with 0 and this value right after
     * ViewportPanel, and again with 1 after the static AppComponents.token79 item.
     */
    public final long summaryValue;

    /**
     * libraryText1 through libraryAction5, with galleryImages in second position, make up the
     * PromptTagItem argument list in declaration order.
     */
    public final String libraryText1;

    /**
     * Together with libraryFlag1, this is also given to ImageLibraryEmptyItem, which c adds only
     * when galleryImages is empty.
     */
    public final int libraryNumber;

    public final boolean libraryFlag1;

    public final String libraryText2;

    public final String libraryText3;

    public final String libraryText4;

    public final ImageLibraryDateRange libraryDateRange;

    /**
     * Boxed Longs, so either can reach the library item as null; c only forwards them.
     */
    public final Long libraryValue1;

    public final Long libraryValue2;

    public final String libraryText5;

    public final String libraryText6;

    public final String libraryText7;

    public final String libraryText8;

    public final boolean libraryFlag2;

    public final List libraryItems1;

    public final List libraryItems2;

    public final List libraryItems3;

    public final List libraryItems4;

    public final List libraryItems5;

    public final List libraryItems6;

    public final List libraryItems7;

    /**
     * libraryFlag3, librarySelection and libraryHandler11 go both to the library item and to the
     * GalleryItemsContent of the gallery rows, so both sections read the same selection state.
     */
    public final boolean libraryFlag3;

    public final Set librarySelection;

    public final boolean libraryFlag4;

    public final UnaryFunction libraryHandler1;

    public final UnaryFunction libraryHandler2;

    public final UnaryFunction libraryHandler3;

    public final UnaryFunction libraryHandler4;

    public final UnaryFunction libraryHandler5;

    public final BinaryFunction libraryListener;

    public final UnaryFunction libraryHandler6;

    public final UnaryFunction libraryHandler7;

    public final UnaryFunction libraryHandler8;

    public final UnaryFunction libraryHandler9;

    public final UnaryFunction libraryHandler10;

    public final ValueSupplier libraryAction1;

    public final UnaryFunction libraryHandler11;

    public final ValueSupplier libraryAction2;

    public final ValueSupplier libraryAction3;

    public final ValueSupplier libraryAction4;

    public final ValueSupplier libraryAction5;

    /**
     * galleryHandler1, galleryHandler2 and galleryListener go only to GalleryItemsContent, so they
     * are never handed on when galleryImages is empty.
     */
    public final UnaryFunction galleryHandler1;

    public final UnaryFunction galleryHandler2;

    public final BinaryFunction galleryListener;

    /**
     * Stores each argument as given, without null checks, copies or validation. Lists and sets
     * therefore stay shared with the caller, and any later change the caller makes to them shows
     * up the next time c runs.
     */
    public ImageWorkspaceContent(List galleryImages, String headerAction, List promptItems, String promptText1, String promptText2, boolean promptFlag1, boolean promptFlag2, boolean promptFlag3, UnaryFunction promptHandler, String optionsText, boolean optionsFlag1, boolean optionsFlag2, boolean optionsFlag3, Float optionsValue, ValueSupplier optionsAction1, ValueSupplier optionsAction2, int settingsIndex, GenerationMode generationMode, Set settingsSelection, boolean settingsFlag1, boolean settingsFlag2, boolean settingsFlag3, boolean settingsFlag4, boolean settingsFlag5, boolean settingsFlag6, boolean settingsFlag7, List settingsItems1, List settingsItems2, String settingsText1, ValueSupplier settingsAction1, boolean settingsFlag8, String settingsText2, ArrayList settingsEntries, List settingsItems3, boolean settingsFlag9, String settingsText3, int settingsNumber1, int settingsNumber2, String settingsText4, int settingsNumber3, int settingsNumber4, String settingsText5, String settingsText6, String settingsText7, String settingsText8, String settingsText9, String settingsText10, boolean settingsFlag10, String settingsText11, boolean settingsFlag11, boolean settingsFlag12, String settingsText12, String settingsText13, String settingsText14, String settingsText15, String settingsText16, boolean settingsFlag13, int settingsNumber5, String settingsText17, String settingsText18, String settingsText19, String settingsText20, String settingsText21, String settingsText22, de.o_2 settingsCallback, UnaryFunction settingsHandler1, UnaryFunction settingsHandler2, UnaryFunction settingsHandler3, UnaryFunction settingsHandler4, ValueSupplier settingsAction2, UnaryFunction settingsHandler5, UnaryFunction settingsHandler6, UnaryFunction settingsHandler7, UnaryFunction settingsHandler8, UnaryFunction settingsHandler9, UnaryFunction settingsHandler10, UnaryFunction settingsHandler11, UnaryFunction settingsHandler12, UnaryFunction settingsHandler13, UnaryFunction settingsHandler14, BinaryFunction settingsListener, ValueSupplier settingsAction3, ValueSupplier settingsAction4, UnaryFunction settingsHandler15, UnaryFunction settingsHandler16, ValueSupplier settingsAction5, UnaryFunction settingsHandler17, UnaryFunction settingsHandler18, ValueSupplier settingsAction6, UnaryFunction settingsHandler19, UnaryFunction settingsHandler20, UnaryFunction settingsHandler21, UnaryFunction settingsHandler22, UnaryFunction settingsHandler23, UnaryFunction settingsHandler24, UnaryFunction settingsHandler25, UnaryFunction settingsHandler26, UnaryFunction settingsHandler27, UnaryFunction settingsHandler28, UnaryFunction settingsHandler29, long summaryValue, String libraryText1, int libraryNumber, boolean libraryFlag1, String libraryText2, String libraryText3, String libraryText4, ImageLibraryDateRange libraryDateRange, Long libraryValue1, Long libraryValue2, String libraryText5, String libraryText6, String libraryText7, String libraryText8, boolean libraryFlag2, List libraryItems1, List libraryItems2, List libraryItems3, List libraryItems4, List libraryItems5, List libraryItems6, List libraryItems7, boolean libraryFlag3, Set librarySelection, boolean libraryFlag4, UnaryFunction libraryHandler1, UnaryFunction libraryHandler2, UnaryFunction libraryHandler3, UnaryFunction libraryHandler4, UnaryFunction libraryHandler5, BinaryFunction libraryListener, UnaryFunction libraryHandler6, UnaryFunction libraryHandler7, UnaryFunction libraryHandler8, UnaryFunction libraryHandler9, UnaryFunction libraryHandler10, ValueSupplier libraryAction1, UnaryFunction libraryHandler11, ValueSupplier libraryAction2, ValueSupplier libraryAction3, ValueSupplier libraryAction4, ValueSupplier libraryAction5, UnaryFunction galleryHandler1, UnaryFunction galleryHandler2, BinaryFunction galleryListener) {
        this.galleryImages = galleryImages;
        this.headerAction = headerAction;
        this.promptItems = promptItems;
        this.promptText1 = promptText1;
        this.promptText2 = promptText2;
        this.promptFlag1 = promptFlag1;
        this.promptFlag2 = promptFlag2;
        this.promptFlag3 = promptFlag3;
        this.promptHandler = promptHandler;
        this.optionsText = optionsText;
        this.optionsFlag1 = optionsFlag1;
        this.optionsFlag2 = optionsFlag2;
        this.optionsFlag3 = optionsFlag3;
        this.optionsValue = optionsValue;
        this.optionsAction1 = optionsAction1;
        this.optionsAction2 = optionsAction2;
        this.settingsIndex = settingsIndex;
        this.generationMode = generationMode;
        this.settingsSelection = settingsSelection;
        this.settingsFlag1 = settingsFlag1;
        this.settingsFlag2 = settingsFlag2;
        this.settingsFlag3 = settingsFlag3;
        this.settingsFlag4 = settingsFlag4;
        this.settingsFlag5 = settingsFlag5;
        this.settingsFlag6 = settingsFlag6;
        this.settingsFlag7 = settingsFlag7;
        this.settingsItems1 = settingsItems1;
        this.settingsItems2 = settingsItems2;
        this.settingsText1 = settingsText1;
        this.settingsAction1 = settingsAction1;
        this.settingsFlag8 = settingsFlag8;
        this.settingsText2 = settingsText2;
        this.settingsEntries = settingsEntries;
        this.settingsItems3 = settingsItems3;
        this.settingsFlag9 = settingsFlag9;
        this.settingsText3 = settingsText3;
        this.settingsNumber1 = settingsNumber1;
        this.settingsNumber2 = settingsNumber2;
        this.settingsText4 = settingsText4;
        this.settingsNumber3 = settingsNumber3;
        this.settingsNumber4 = settingsNumber4;
        this.settingsText5 = settingsText5;
        this.settingsText6 = settingsText6;
        this.settingsText7 = settingsText7;
        this.settingsText8 = settingsText8;
        this.settingsText9 = settingsText9;
        this.settingsText10 = settingsText10;
        this.settingsFlag10 = settingsFlag10;
        this.settingsText11 = settingsText11;
        this.settingsFlag11 = settingsFlag11;
        this.settingsFlag12 = settingsFlag12;
        this.settingsText12 = settingsText12;
        this.settingsText13 = settingsText13;
        this.settingsText14 = settingsText14;
        this.settingsText15 = settingsText15;
        this.settingsText16 = settingsText16;
        this.settingsFlag13 = settingsFlag13;
        this.settingsNumber5 = settingsNumber5;
        this.settingsText17 = settingsText17;
        this.settingsText18 = settingsText18;
        this.settingsText19 = settingsText19;
        this.settingsText20 = settingsText20;
        this.settingsText21 = settingsText21;
        this.settingsText22 = settingsText22;
        this.settingsCallback = settingsCallback;
        this.settingsHandler1 = settingsHandler1;
        this.settingsHandler2 = settingsHandler2;
        this.settingsHandler3 = settingsHandler3;
        this.settingsHandler4 = settingsHandler4;
        this.settingsAction2 = settingsAction2;
        this.settingsHandler5 = settingsHandler5;
        this.settingsHandler6 = settingsHandler6;
        this.settingsHandler7 = settingsHandler7;
        this.settingsHandler8 = settingsHandler8;
        this.settingsHandler9 = settingsHandler9;
        this.settingsHandler10 = settingsHandler10;
        this.settingsHandler11 = settingsHandler11;
        this.settingsHandler12 = settingsHandler12;
        this.settingsHandler13 = settingsHandler13;
        this.settingsHandler14 = settingsHandler14;
        this.settingsListener = settingsListener;
        this.settingsAction3 = settingsAction3;
        this.settingsAction4 = settingsAction4;
        this.settingsHandler15 = settingsHandler15;
        this.settingsHandler16 = settingsHandler16;
        this.settingsAction5 = settingsAction5;
        this.settingsHandler17 = settingsHandler17;
        this.settingsHandler18 = settingsHandler18;
        this.settingsAction6 = settingsAction6;
        this.settingsHandler19 = settingsHandler19;
        this.settingsHandler20 = settingsHandler20;
        this.settingsHandler21 = settingsHandler21;
        this.settingsHandler22 = settingsHandler22;
        this.settingsHandler23 = settingsHandler23;
        this.settingsHandler24 = settingsHandler24;
        this.settingsHandler25 = settingsHandler25;
        this.settingsHandler26 = settingsHandler26;
        this.settingsHandler27 = settingsHandler27;
        this.settingsHandler28 = settingsHandler28;
        this.settingsHandler29 = settingsHandler29;
        this.summaryValue = summaryValue;
        this.libraryText1 = libraryText1;
        this.libraryNumber = libraryNumber;
        this.libraryFlag1 = libraryFlag1;
        this.libraryText2 = libraryText2;
        this.libraryText3 = libraryText3;
        this.libraryText4 = libraryText4;
        this.libraryDateRange = libraryDateRange;
        this.libraryValue1 = libraryValue1;
        this.libraryValue2 = libraryValue2;
        this.libraryText5 = libraryText5;
        this.libraryText6 = libraryText6;
        this.libraryText7 = libraryText7;
        this.libraryText8 = libraryText8;
        this.libraryFlag2 = libraryFlag2;
        this.libraryItems1 = libraryItems1;
        this.libraryItems2 = libraryItems2;
        this.libraryItems3 = libraryItems3;
        this.libraryItems4 = libraryItems4;
        this.libraryItems5 = libraryItems5;
        this.libraryItems6 = libraryItems6;
        this.libraryItems7 = libraryItems7;
        this.libraryFlag3 = libraryFlag3;
        this.librarySelection = librarySelection;
        this.libraryFlag4 = libraryFlag4;
        this.libraryHandler1 = libraryHandler1;
        this.libraryHandler2 = libraryHandler2;
        this.libraryHandler3 = libraryHandler3;
        this.libraryHandler4 = libraryHandler4;
        this.libraryHandler5 = libraryHandler5;
        this.libraryListener = libraryListener;
        this.libraryHandler6 = libraryHandler6;
        this.libraryHandler7 = libraryHandler7;
        this.libraryHandler8 = libraryHandler8;
        this.libraryHandler9 = libraryHandler9;
        this.libraryHandler10 = libraryHandler10;
        this.libraryAction1 = libraryAction1;
        this.libraryHandler11 = libraryHandler11;
        this.libraryAction2 = libraryAction2;
        this.libraryAction3 = libraryAction3;
        this.libraryAction4 = libraryAction4;
        this.libraryAction5 = libraryAction5;
        this.galleryHandler1 = galleryHandler1;
        this.galleryHandler2 = galleryHandler2;
        this.galleryListener = galleryListener;
    }

    /**
     * Invoked with the LazyColumn receiver. Each call appends items in this statement order, so
     * item positions are fixed by the code except for the final gallery section, which varies with
     * galleryImages.
     */
    @Override
    public final Object c(Object obj) {
        // Any argument that is not a LazyListScope makes this cast throw ClassCastException before
        // any item is added.
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.i("$this$LazyColumn", lazyListScope);
        LazyListScope.j(lazyListScope, null, new ComposableHolder(new ListItemLambda(0, this.headerAction), true, -1043712218), 3);
        // The prompt and options items use two overloads of ItemContentLambda that differ only in
        // argument types: this one starts with the prompt list, while the next starts with a
        // String.
        LazyListScope.j(lazyListScope, null, new ComposableHolder(new ItemContentLambda(this.promptItems, this.promptText1, this.promptText2, this.promptFlag1, this.promptFlag2, this.promptFlag3, this.promptHandler), true, 383338653), 3);
        LazyListScope.j(lazyListScope, null, new ComposableHolder(new ItemContentLambda(this.optionsText, this.optionsFlag1, this.optionsFlag2, this.optionsFlag3, this.optionsValue, this.optionsAction1, this.optionsAction2), true, 1110975582), 3);
        LazyListScope.j(lazyListScope, null, new ComposableHolder(new FileAssetListItem(this.settingsIndex, this.generationMode, this.promptFlag1, this.promptItems, this.settingsSelection, this.settingsFlag1, this.settingsFlag2, this.settingsFlag3, this.settingsFlag4, this.settingsFlag5, this.settingsFlag6, this.settingsFlag7, this.settingsItems1, this.settingsItems2, this.settingsText1, this.settingsAction1, this.settingsFlag8, this.settingsText2, this.settingsEntries, this.settingsItems3, this.settingsFlag9, this.settingsText3, this.settingsNumber1, this.settingsNumber2, this.settingsText4, this.settingsNumber3, this.settingsNumber4, this.settingsText5, this.settingsText6, this.settingsText7, this.settingsText8, this.settingsText9, this.settingsText10, this.settingsFlag10, this.settingsText11, this.settingsFlag11, this.settingsFlag12, this.settingsText12, this.settingsText13, this.settingsText14, this.settingsText15, this.settingsText16, this.settingsFlag13, this.settingsNumber5, this.settingsText17, this.settingsText18, this.settingsText19, this.settingsText20, this.settingsText21, this.settingsText22, this.headerAction, this.settingsCallback, this.settingsHandler1, this.settingsHandler2, this.settingsHandler3, this.settingsHandler4, this.settingsAction2, this.settingsHandler5, this.settingsHandler6, this.settingsHandler7, this.settingsHandler8, this.settingsHandler9, this.settingsHandler10, this.settingsHandler11, this.settingsHandler12, this.settingsHandler13, this.settingsHandler14, this.settingsListener, this.settingsAction3, this.settingsAction4, this.settingsHandler15, this.settingsHandler16, this.settingsAction5, this.settingsHandler17, this.settingsHandler18, this.settingsAction6, this.settingsHandler19, this.settingsHandler20, this.settingsHandler21, this.settingsHandler22, this.settingsHandler23, this.settingsHandler24, this.settingsHandler25, this.settingsHandler26, this.settingsHandler27, this.settingsHandler28, this.settingsHandler29), true, 1838612511), 3);
        LazyListScope.j(lazyListScope, null, new ComposableHolder(new ImageItemContent(0, this.summaryValue), true, -1728717856), 3);
        LazyListScope.j(lazyListScope, null, new ComposableHolder(new ViewportPanel(this.settingsHandler1, this.settingsHandler8, this.settingsHandler9, 1), true, -1001080927), 3);
        // AppComponents.token79 is a static holder passed as-is, not a ComposableHolder built on
        // this call.
        LazyListScope.j(lazyListScope, null, AppComponents.token79, 3);
        LazyListScope.j(lazyListScope, null, new ComposableHolder(new ImageItemContent(1, this.summaryValue), true, 454192931), 3);
        LazyListScope.j(lazyListScope, null, new ComposableHolder(new PromptTagItem(this.libraryText1, this.galleryImages, this.libraryNumber, this.libraryFlag1, this.libraryText2, this.libraryText3, this.libraryText4, this.libraryDateRange, this.libraryValue1, this.libraryValue2, this.libraryText5, this.libraryText6, this.libraryText7, this.libraryText8, this.libraryFlag2, this.libraryItems1, this.libraryItems2, this.libraryItems3, this.libraryItems4, this.libraryItems5, this.libraryItems6, this.libraryItems7, this.libraryFlag3, this.librarySelection, this.libraryFlag4, this.libraryHandler1, this.libraryHandler2, this.libraryHandler3, this.libraryHandler4, this.libraryHandler5, this.libraryListener, this.libraryHandler6, this.libraryHandler7, this.libraryHandler8, this.libraryHandler9, this.libraryHandler10, this.libraryAction1, this.libraryHandler11, this.libraryAction2, this.libraryAction3, this.libraryAction4, this.libraryAction5), true, 1181829860), 3);
        List list = this.galleryImages;
        // With no images, one empty-state item ends the list and no row objects are built.
        if (list.isEmpty()) {
            LazyListScope.j(lazyListScope, null, new ComposableHolder(new ImageLibraryEmptyItem(this.libraryFlag1, this.libraryNumber), true, -852043327), 3);
        } else {
            // Gallery rows of three images each.
            ArrayList rows = CollectionUtils.F0(list, 3);
            // The same rows list is passed to FunctionDispatcher along with ChatUiLambdas, to
            // GenerationItemLookup and to GalleryItemsContent, and its size is the count given to
            // k. All per-row objects therefore index one grouped list.
            ChatUiLambdas chatUiLambdas = new ChatUiLambdas(28);
            lazyListScope.k(rows.size(), new FunctionDispatcher(12, chatUiLambdas, rows), new GenerationItemLookup(0, rows), new ComposableHolder(new GalleryItemsContent(rows, this.librarySelection, this.libraryFlag3, this.galleryHandler1, this.galleryHandler2, this.libraryHandler11, this.galleryListener), true, 802480018));
        }
        // The result is always Unit.INSTANCE; the useful work is the items added to the scope.
        return Unit.INSTANCE;
    }
}
