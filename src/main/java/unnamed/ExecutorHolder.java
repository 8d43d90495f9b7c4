/*
 * Abstract, closeable task dispatcher whose subclasses supply the Executor that backs it.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorHolder extends TaskDispatcher implements Closeable, AutoCloseable {
  static {
    TaskDispatcher.key.getClass();
  }

  public abstract Executor getExecutor();
}
