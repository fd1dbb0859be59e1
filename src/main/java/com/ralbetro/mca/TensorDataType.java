package com.ralbetro.mca;

/** The tensor data type that ImageTensorContract holds as dataType. Its Java callers only hold and pass it on. */
public final class TensorDataType {
}
