/** Stands for com.google.ai.edge.litertlm.Backend, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.ai.edge.litertlm;

public class Backend {
}
