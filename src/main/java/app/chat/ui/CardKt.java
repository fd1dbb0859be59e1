package app.chat.ui;

import androidx.compose.runtime.m_2;
import app.chat3.ChatUiSupport;

/**
 * The chat cards' and text-selection handles' top-level functions.
 */
public final class CardKt {
    private CardKt() {
    }

    /** Composable; callers pass (<null>,ComposableHolder,Composer,int). */
    public static void Card(Object arg0, Object arg1, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
        ChatUiSupport.content(composer, arg1);
    }

    /** Composable; callers pass (Modifier2,ValueSupplier,boolean,Composer,int). */
    public static void Card(Object modifier, Object onCardClick, boolean flag, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (Modifier2,CacheState,UnaryFunction,ComposableHolder,Composer,int). */
    public static void StatefulCard(Object modifier, Object third, Object fourth, Object first, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
        ChatUiSupport.content(composer, first);
    }

    /** Composable; callers pass (<null>,ComposableHolder,Composer,int). */
    public static void card(Object arg0, Object arg1, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
        ChatUiSupport.content(composer, arg1);
    }
}
