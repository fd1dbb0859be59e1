/** Stands for kotlinx.serialization's SerialDescriptor (plain interface; the library is not on the class path). */
package oh;

public interface SerialDescriptor {
    String getSerialName();

    Object getKind();

    int getElementsCount();

    String getElementName(int index);

    SerialDescriptor getElementDescriptor(int index);
}
