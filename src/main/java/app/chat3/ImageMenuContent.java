/*
 * Fills a dropdown menu for one image with a fixed sequence of entries: details, use as image
 * input, an optional secondary action, upscale, share, save and delete. Apart from details, each
 * entry passes a flag built from $capabilities.canPerform with a matching ImageAction, combined
 * with $allowImageInput or $canDelete where those apply. Each click handler is kept in a composer
 * slot and rebuilt only when a check on its captured inputs reports a change or the slot holds the
 * l_2.a sentinel. Every handler except save passes $onSelect along with the entry's own callback
 * or state.
 */
package app.chat3;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import com.ralbetro.mca.MultiTaskLambda;

public final class ImageMenuContent implements de.o_2 {
    public final boolean $allowImageInput;
    /**
     * Consulted for every entry except details; USE_AS_IMAGE_INPUT gates both the input entry and
     * the secondary entry.
     */
    public final ActionGate $capabilities;
    public final boolean $canDelete;
    public final dh.a0_2 $fileSaver;
    public final ImageAssetUiItem $item;
    public final Context $context;
    public final de.a_2 $onDelete;
    public final de.k_2 $onSave;
    public final de.a_2 $onSecondaryAction;
    public final de.n_2 $onSelect;
    public final de.a_2 $onShare;
    public final de.a_2 $onUseAsImageInput;
    /**
     * Captured together with $onSelect by the details handler, built as MenuStateClick with 0;
     * $upscaleState plays the same role for upscale with 1.
     */
    public final MutableState $state;
    public final boolean $showSecondaryAction;
    public final MutableState $upscaleState;

    public ImageMenuContent(ImageAssetUiItem item, de.n_2 onSelect, MutableState state, boolean allowImageInput, ActionGate capabilities, de.a_2 onUseAsImageInput, boolean showSecondaryAction, de.a_2 onSecondaryAction, MutableState upscaleState, de.a_2 onShare, dh.a0_2 fileSaver, Context context, de.k_2 onSave, boolean canDelete, de.a_2 onDelete) {
        this.$item = item;
        this.$onSelect = onSelect;
        this.$state = state;
        this.$allowImageInput = allowImageInput;
        this.$capabilities = capabilities;
        this.$onUseAsImageInput = onUseAsImageInput;
        this.$showSecondaryAction = showSecondaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$upscaleState = upscaleState;
        this.$onShare = onShare;
        this.$fileSaver = fileSaver;
        this.$context = context;
        this.$onSave = onSave;
        this.$canDelete = canDelete;
        this.$onDelete = onDelete;
    }

    @Override
    public final Object f(Object object0, Object object1, Object object2) {
        // The third argument is cast to Integer and auto-unboxed, so null throws
        // NullPointerException.
        this.invoke(((w.w_2) object0), ((Composer) object1), ((Integer) object2));
        return nd.a0_2.a;
    }

    public final void invoke(w.w_2 $this$DropdownMenu, Composer $composer, int $changed) {
        ee.l_2.i("$this$DropdownMenu", $this$DropdownMenu);
        // Mask 0x11 tests the bits worth 1 and 16. For example, $changed 16 gives 16, so the
        // second argument to U is false. When U returns false, the method skips to X and emits no
        // entries.
        if (((ComposerImpl) $composer).U($changed & 1, ($changed & 0x11) != 16)) {
            boolean detailsBlank = ah.q_2.J0(this.$item.generationDetails);
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // The details entry is emitted only when ah.q_2.J0 returns false for
            // generationDetails. Both branches open and close a group with their own key so the
            // group calls stay paired.
            if (!detailsBlank) {
                ((ComposerImpl) $composer).d0(1487473017);
                boolean detailsChanged = ((ComposerImpl) $composer).g(this.$onSelect) | ((ComposerImpl) $composer).g(this.$state);
                Object detailsClick = ((ComposerImpl) $composer).R();
                if (detailsChanged || detailsClick == empty) {
                    detailsClick = new MenuStateClick(this.$onSelect, this.$state, 0);
                    ((ComposerImpl) $composer).n0(detailsClick);
                }
                s0.n_2.b(AppComponents.detailsText, (de.a_2) detailsClick, null, AppComponents.detailsIcon, null, false, null, null, $composer, 3078, 500);
                ((ComposerImpl) $composer).q(false);
            }
            else {
                ((ComposerImpl) $composer).d0(1487957361);
                ((ComposerImpl) $composer).q(false);
            }
            // Unlike details and the secondary entry, this entry is emitted unconditionally. z
            // needs both $allowImageInput and the capability, and it goes in the argument slot
            // where the other entries pass their flag.
            boolean z = this.$allowImageInput && this.$capabilities.canPerform(ImageAction.USE_AS_IMAGE_INPUT);
            boolean inputChanged = ((ComposerImpl) $composer).g(this.$onSelect) | ((ComposerImpl) $composer).g(this.$onUseAsImageInput);
            Object inputClick = ((ComposerImpl) $composer).R();
            if (inputChanged || inputClick == empty) {
                inputClick = new MenuActionClick(this.$onSelect, this.$onUseAsImageInput, 1);
                ((ComposerImpl) $composer).n0(inputClick);
            }
            s0.n_2.b(AppComponents.useAsInputText, (de.a_2) inputClick, null, AppComponents.useAsInputIcon, null, z, null, null, $composer, 3078, 468);
            // The secondary entry exists only when $showSecondaryAction is true. It uses the same
            // USE_AS_IMAGE_INPUT capability as the input entry but ignores $allowImageInput.
            if (this.$showSecondaryAction) {
                ((ComposerImpl) $composer).d0(1488545276);
                boolean secondaryEnabled = this.$capabilities.canPerform(ImageAction.USE_AS_IMAGE_INPUT);
                boolean secondaryChanged = ((ComposerImpl) $composer).g(this.$onSelect) | ((ComposerImpl) $composer).g(this.$onSecondaryAction);
                Object secondaryClick = ((ComposerImpl) $composer).R();
                if (secondaryChanged || secondaryClick == empty) {
                    secondaryClick = new MenuActionClick(this.$onSelect, this.$onSecondaryAction, 2);
                    ((ComposerImpl) $composer).n0(secondaryClick);
                }
                s0.n_2.b(AppComponents.secondaryActionText, (de.a_2) secondaryClick, null, AppComponents.secondaryActionIcon, null, secondaryEnabled, null, null, $composer, 3078, 468);
                ((ComposerImpl) $composer).q(false);
            }
            else {
                ((ComposerImpl) $composer).d0(1489110065);
                ((ComposerImpl) $composer).q(false);
            }
            boolean upscaleEnabled = this.$capabilities.canPerform(ImageAction.UPSCALE);
            boolean upscaleChanged = ((ComposerImpl) $composer).g(this.$onSelect) | ((ComposerImpl) $composer).g(this.$upscaleState);
            Object upscaleClick = ((ComposerImpl) $composer).R();
            if (upscaleChanged || upscaleClick == empty) {
                upscaleClick = new MenuStateClick(this.$onSelect, this.$upscaleState, 1);
                ((ComposerImpl) $composer).n0(upscaleClick);
            }
            s0.n_2.b(AppComponents.upscaleText, (de.a_2) upscaleClick, null, AppComponents.upscaleIcon, null, upscaleEnabled, null, null, $composer, 3078, 468);
            boolean shareEnabled = this.$capabilities.canPerform(ImageAction.SHARE);
            boolean shareChanged = ((ComposerImpl) $composer).g(this.$onSelect) | ((ComposerImpl) $composer).g(this.$onShare);
            Object shareClick = ((ComposerImpl) $composer).R();
            if (shareChanged || shareClick == empty) {
                shareClick = new MenuActionClick(this.$onSelect, this.$onShare, 3);
                ((ComposerImpl) $composer).n0(shareClick);
            }
            s0.n_2.b(AppComponents.shareText, (de.a_2) shareClick, null, AppComponents.shareIcon, null, shareEnabled, null, null, $composer, 3078, 468);
            boolean saveEnabled = this.$capabilities.canPerform(ImageAction.SAVE);
            // The save label is built from SaveStatusText over $capabilities rather than taken
            // from a fixed AppComponents text.
            e1.f_2 saveText = e1.l_2.d(1971834760, new SaveStatusText(this.$capabilities, 1), $composer);
            // This check covers every value that MultiTaskLambda captures and leaves out
            // $onSelect, because the save handler does not take it.
            boolean saveChanged = ((ComposerImpl) $composer).g(this.$capabilities) | ((ComposerImpl) $composer).i(this.$fileSaver)
                    | ((ComposerImpl) $composer).i(this.$context) | ((ComposerImpl) $composer).g(this.$item)
                    | ((ComposerImpl) $composer).g(this.$onSave);
            Object saveClick = ((ComposerImpl) $composer).R();
            if (saveChanged || saveClick == empty) {
                MultiTaskLambda saveAction = new MultiTaskLambda(this.$capabilities, this.$fileSaver, this.$context, this.$item, this.$onSave, 8);
                ((ComposerImpl) $composer).n0(saveAction);
                saveClick = saveAction;
            }
            s0.n_2.b(saveText, (de.a_2) saveClick, null, AppComponents.saveIcon, null, saveEnabled, null, null, $composer, 3078, 468);
            // Both this flag and the label built below depend on $canDelete; the flag needs
            // $canDelete false as well as the DELETE capability.
            boolean deleteEnabled = !this.$canDelete && this.$capabilities.canPerform(ImageAction.DELETE);
            e1.f_2 deleteText = e1.l_2.d(1931865447, new SettingsTextButtonContent(this.$canDelete, 2), $composer);
            boolean deleteChanged = ((ComposerImpl) $composer).g(this.$onSelect) | ((ComposerImpl) $composer).g(this.$onDelete);
            Object deleteClick = ((ComposerImpl) $composer).R();
            if (deleteChanged || deleteClick == empty) {
                deleteClick = new MenuActionClick(this.$onSelect, this.$onDelete, 4);
                ((ComposerImpl) $composer).n0(deleteClick);
            }
            s0.n_2.b(deleteText, (de.a_2) deleteClick, null, AppComponents.deleteIcon, null, deleteEnabled, null, null, $composer, 3078, 468);
            return;
        }
        ((ComposerImpl) $composer).X();
    }
}
