/*
 * Draws one row of a lazy list from an item scope, an index, a Composer and change flags. It looks
 * up the string at that index in items and draws it in normal-weight monospace at fontSize, in the
 * typography's body style. The change flags for scope and index are filled in first, so the
 * composer can skip the row when neither has changed.
 */
package app.terminal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.animation.AppColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;

import app.callbacks.QuaternaryFunction;



import app.vscreen.LazyItemScope;

import font.FontFamily;
import font.FontWeight;

import java.util.ArrayList;

import kotlin.Unit;

import units.MathUtils;

public final class TabLabel implements QuaternaryFunction {
    
    public final ArrayList items;
    public final float fontSize;
    
    public TabLabel(ArrayList items, float fontSize) {
        this.items = items;
        this.fontSize = fontSize;
        
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope;
        int index;
        Composer composer;
        int flags;
        String text;
        long sizeSp;
        u2.m0_2 textStyle;
        
        itemScope = (LazyItemScope)obj;
        index = ((Number)obj2).intValue();
        composer = (Composer)obj3;
        flags = ((Number)obj4).intValue();
        
        // When the caller left bits 6 empty, the composer is asked whether the scope changed, and
        // 4 (changed) or 2 (unchanged) is recorded.
        if ((flags & 6) == 0) {
            flags |= (((ComposerImpl)composer).changed(itemScope) ? 4 : 2);
        }
        
        // The index gets the same treatment in bits 0x30: 0x20 if it changed, 0x10 if not.
        if ((flags & 0x30) == 0) {
            flags |= (((ComposerImpl)composer).changed(index) ? 0x20 : 0x10);
        }
        
        // 146 is 0x92, made of unchanged scope (2), unchanged index (0x10) and 0x80, with bit 1
        // clear; only that exact pattern makes skippable false.
        boolean skippable = (flags & 0x93) != 146;
        
        if (((ComposerImpl)composer).shouldExecute(flags & 1, skippable)) {
            // index must lie within items, or ArrayList.get throws IndexOutOfBoundsException.
            text = (String)items.get(index);
            
            ((ComposerImpl)composer).startReplaceGroup(-280073894);
            
            // Empty lines are shown as a single space.
            String shown = text.length() == 0 ? " " : text;
            
            // fontSize is combined with the constant 0x100000000L into the single long passed as
            // Text's size argument.
            sizeSp = MathUtils.pack(this.fontSize, 0x100000000L);
            
            FontWeight weight = FontWeight.Normal;
            FontFamily family = FontFamily.Monospace;
            
            // The style is the bodyStyle field of the value read from the composition local
            // LocalTypography.
            textStyle = ((AppColors)((ComposerImpl)composer).consume(LocalTypography.local)).bodyStyle;
            // The replace group opened above is closed by end(false) right after this call, only
            // on this branch.
            TextComposables.Text(shown, null, 0L, sizeSp, weight, family, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 130862);
            ((ComposerImpl)composer).end(false);
            
        } else {
            ((ComposerImpl)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
