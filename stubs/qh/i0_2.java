/** Stands for kotlinx.serialization's internal PluginHelperInterfaces/hashCodeImpl under its short name (c = a descriptor's hash over name, type parameters, element names and kinds). */
package qh;

import java.util.Arrays;
import java.util.Objects;

public final class i0_2 {
    private i0_2() {
    }

    public static Integer c(oh.SerialDescriptor descriptor, oh.SerialDescriptor[] typeParams) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParams);
        int namesHash = 1;
        int kindHash = 1;
        for (int index = 0; index < descriptor.getElementsCount(); index++) {
            oh.SerialDescriptor element = descriptor.getElementDescriptor(index);
            namesHash = 31 * namesHash + Objects.hashCode(element.getSerialName());
            kindHash = 31 * kindHash + Objects.hashCode(element.getKind());
        }
        result = 31 * result + namesHash;
        result = 31 * result + kindHash;
        return result;
    }
}
