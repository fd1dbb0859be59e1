/** Stands for androidx.core.app.m_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.core.app;

public class m_2 {
}
