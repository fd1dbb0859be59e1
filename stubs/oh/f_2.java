/** Stands for kotlinx.serialization's SerialDescriptorImpl under its short name (stand-in: name, kind, elements; i = the type parameters' descriptors). */
package oh;

import java.util.List;

public final class f_2 implements SerialDescriptor {
    public final String serialName;
    public final Object kind;
    public final List<String> elementNames;
    public final List<SerialDescriptor> elementDescriptors;
    public final SerialDescriptor[] i;

    public f_2(String serialName, Object kind, List<String> elementNames, List<SerialDescriptor> elementDescriptors,
            SerialDescriptor[] typeParameters) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
        this.i = typeParameters;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public Object getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return elementNames.size();
    }

    @Override
    public String getElementName(int index) {
        return elementNames.get(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptors.get(index);
    }
}
