/*
 * Coroutine body that reads all text from one stream of the Process held by a HostDelegate. The
 * field n picks the stream and is carried into every copy. invoke builds a fresh copy through
 * create and runs it at once with nd.a0_2.a.
 */
package adb;

import app.toolpkg.RuntimeHelpers;

/**
 * Reads one output stream of the wrapped process as text: {@link #n} 0 reads stderr, any other
 * value reads stdout.
 */
public final class ProcessStreamReader extends ud.i_2 implements app.callbacks.BinaryFunction {
  public final int n;
  public final HostDelegate process;

  public ProcessStreamReader(
      final HostDelegate host, final sd.d_2 uCont, final int n) {
      super(2, uCont);
      this.n = n;
      this.process = host;
  }

  @Override
  public final sd.d_2 create(Object obj, sd.d_2 continuation) {
      // Any n other than 0 becomes 1 in the copy, which still reads stdout.
      switch (n) {
          case 0: {
              return new ProcessStreamReader(process, continuation, 0);
          }
          default: {
              return new ProcessStreamReader(process, continuation, 1);
          }
      }
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
      switch (n) {
          case 0: {
              return ((ProcessStreamReader)create(obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
          }
          default: {
              return ((ProcessStreamReader)create(obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
          }
      }
  }

  @Override
  public final Object invokeSuspend(
      final Object obj) {
      switch (n) {
          case 0: {
              a.a_2.o0(obj);
              // process.target must be a Process or the cast throws ClassCastException; a.a_2.o0
              // runs on the resumed value before the read.
              return RuntimeHelpers.readTextLimited(((Process)process.target).getErrorStream());
          }
          default: {
              a.a_2.o0(obj);
              return RuntimeHelpers.readTextLimited(((Process)process.target).getInputStream());
          }
      }
  }
}
