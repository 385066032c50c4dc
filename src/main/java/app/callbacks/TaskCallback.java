/*
 * An ad event callback that stores a mode but ignores load failures for every mode; its private
 * hooks have empty bodies.
 */
package app.callbacks;

import adcore.AdEventCallback;
import adcore.LoadError;

public final class TaskCallback extends AdEventCallback {
  public final int mode;

  private void onSessionStart(LoadError error) {
  }

  private void onSessionEnd(LoadError error) {
  }

  private void onTaskStart(LoadError error) {
  }

  private void onTaskEnd(LoadError error) {
  }

  private void onQueued(LoadError error) {
  }

  private void onTimeout(LoadError error) {
  }

  private void onYield(LoadError error) {
  }

  public TaskCallback(int mode) {
    this.mode = mode;
  }

  @Override
  public final void onLoadFailed(LoadError task) {
    // The switch has only a default branch, so every mode returns with no action.
    switch (this.mode) {
      default:
        return;
    }
  }
}
