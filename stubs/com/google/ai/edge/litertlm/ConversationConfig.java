/** Stands for com.google.ai.edge.litertlm.ConversationConfig, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.ai.edge.litertlm;

import java.util.List;

public class ConversationConfig {
    public ConversationConfig(Object p0, List p1, Object p2, Object p3, boolean p4, Object p5, Object p6, Object p7, boolean p8, Object p9, Object p10, boolean p11, int p12, Object p13) {
    }
}
