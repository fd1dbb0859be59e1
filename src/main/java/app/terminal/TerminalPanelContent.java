/*
 * Composable lambda whose constructor picks kind, and with it how invoke reads its two arguments
 * and the stored value. Kind 0 draws TerminalScreen.ItemList from a list, and kind 2 draws an
 * OverlayUi.LinearBar with a modifier. Kind 1 emits a box layout node of the given size and
 * composes a child lambda inside it. Kind 3 acts as a pointer callback that consumes the change
 * and reports a scaled ScrollState. The float size plays a different role for each kind.
 */
package app.terminal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;

import app.overlay.OverlayUi;

import app.runtime3.StringFormatter;

import checks.Checks;

import codec2.NodeFactory;
import codec2.NodeSetters;

import geometry.ScrollState;

import java.util.ArrayList;

import kotlin.Unit;

import layout.BoxPolicy;
import layout.ModifierKt;

import measure.CacheStore;

import pointer.PointerChange;

import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class TerminalPanelContent implements BinaryFunction {
    
    public final int kind;
    public final float size;
    public final Object value;
    
    /**
     * Kind 1: size is the box's size and value is the content lambda composed inside it.
     */
    public TerminalPanelContent(float f, BinaryFunction binaryFunction) {
        this.kind = 1;
        this.size = f;
        this.value = binaryFunction;
        
    }
    
    /**
     * Kind 2: size and the modifier go to LinearBar.
     */
    public TerminalPanelContent(float f, Modifier2 modifier2, int i) {
        this.kind = 2;
        this.size = f;
        this.value = modifier2;
        
    }
    
    /**
     * Kind 3: value receives the scaled ScrollState, and size is the scale factor.
     */
    public TerminalPanelContent(UnaryFunction unaryFunction, float f) {
        this.kind = 3;
        this.value = unaryFunction;
        this.size = f;
        
    }
    
    /**
     * Kind 0: value is the list handed to ItemList, and size is passed along with it.
     */
    public TerminalPanelContent(ArrayList list, float scrollProgress, int i) {
        this.kind = 0;
        this.value = list;
        this.size = scrollProgress;
        
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ArrayList list = (ArrayList)this.value;
                Composer composer = (Composer)obj;
                // The child gets flags derived from the constant 1, not from obj2, which this
                // branch never reads.
                int i2 = ComposerKt.updateChangedFlags(1);
                TerminalScreen.ItemList(list, size, composer, i2);
                break;
            case 1:
                BinaryFunction binaryFunction = (BinaryFunction)this.value;
                Composer composer2 = (Composer)obj;
                int i3 = ((Number)obj2).intValue();
                // Skippable is false only when the low two bits equal exactly 2.
                boolean skippable = (i3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer2;
                int n = i3 & 1;
                if (composerImpl.shouldExecute(n, skippable)) {
                    
                    Modifier2 modifier = ModifierKt.size(ModifierCompanion.INSTANCE, this.size);
                    
                    CacheStore measurePolicy = BoxPolicy.measurePolicy(AlignmentSpec.DEFAULT, false);
                    
                    // The long compound key hash is reduced to an int with Long.hashCode so
                    // SET_KEY_HASH can store it on the node.
                    long l = composerImpl.compoundKeyHash;
                    Integer integer = Long.hashCode(l);
                    
                    CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
                    Modifier2 cModifier = LayoutBuilder.materialize(composer2, modifier);
                    
                    NodeFactory factory =
                            NodeSetters.CONSTRUCTOR;
                    // A reusable node is started. While inserting, a new node is built from the
                    // factory; otherwise the current node is reused. The setters below then write
                    // the measure policy, locals, key hash and modifier, with NODE_UPDATE applied
                    // before the modifier.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    
                    ComposerKt.set(composer2, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposerKt.set(composer2, NodeSetters.SET_LOCALS, locals);
                    ComposerKt.set(composer2, NodeSetters.SET_KEY_HASH, integer);
                    ComposerKt.applySetter(composer2, NodeSetters.NODE_UPDATE);
                    ComposerKt.set(composer2, NodeSetters.SET_MODIFIER, cModifier);
                    int i5 = 0;
                    // emitContent composes binaryFunction inside the node; the break that follows
                    // keeps skipToGroupEnd from running, so it runs only when the body was not
                    // executed.
                    StringFormatter.emitContent(i5, binaryFunction, composer2, composerImpl, true);
                    break;
                }
                
                composerImpl.skipToGroupEnd();
                break;
            case 2:
                Modifier2 modifier2 = (Modifier2)this.value;
                Composer composer3 = (Composer)obj;
                int i7 = ComposerKt.updateChangedFlags(1);
                OverlayUi.LinearBar(this.size, modifier2, composer3, i7);
                break;
            default:
                UnaryFunction unaryFunction = (UnaryFunction)this.value;
                PointerChange change = (PointerChange)obj;
                ScrollState state = (ScrollState)obj2;
                Checks.checkNotNull("change", change);
                // The change is consumed before the callback runs, and the callback gets a new
                // ScrollState built from state.packed scaled by size.
                change.consume();
                unaryFunction.invoke(new ScrollState(ScrollState.scale(this.size, state.packed)));
                break;
        }
        return Unit.INSTANCE;
    }
    
}
