/*
 * Casts each accepted value to StartupStatus and does nothing else; a null value throws from
 * getClass().
 */
package app.callbacks;

import java.util.function.Consumer;

import startup.StartupStatus;

public final class AppConsumer implements Consumer {
  public AppConsumer() {
  }

  @Override
  public final void accept(Object obj) {
    StartupStatus status = (StartupStatus) obj;
    status.getClass();
  }
}
