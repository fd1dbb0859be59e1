/** Stands for Compose's Popup composables under its short name (stand-in). */
package k3;

public class m_2 {
}
