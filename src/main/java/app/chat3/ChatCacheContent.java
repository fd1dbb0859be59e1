package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.List;

/**
 * The model cache section composable (through ChatUiSupport).
 */
public final class ChatCacheContent {
    private ChatCacheContent() {
    }

    /** Composable; callers pass (ChatModelChoice,boolean,boolean,boolean,List,int,int,boolean,boolean,boolean,int,UnaryFunction,UnaryFunction,UnaryFunction,Composer,int). */
    public static void v(Object choice, boolean flag1, boolean flag2, boolean flag3, List items, int value1, int value2, boolean flag4, boolean flag5, boolean flag6, int value3, Object handler1, Object handler2, Object handler3, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }
}
