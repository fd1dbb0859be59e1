package runtime;

/**
 * The runtimes, in the order RuntimeSwitchMap numbers its cases (X at ordinal 4). The first four
 * are named as com.ralbetro.mca.RuntimeKind names the native runtimes; X is the name the switch
 * map reads. Each kind is a RuntimeOption.
 */
public enum RuntimeKind implements RuntimeOption {
    LLAMA_CPP,
    MNN_MTOK,
    SDCPP_NATIVE,
    CRISP_ASR_M2M100,
    X
}
