package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

/**
 * Owner of {@link androidx.savedstate.SavedStateRegistry}, {@link androidx.lifecycle.Lifecycle}
 * and {@link androidx.lifecycle.LifecycleOwner}
 */
public interface SavedStateOwner extends LifecycleOwner {
  /**
   * Get the lifecycle from {@link androidx.lifecycle.LifecycleOwner}
   *
   * @return lifecycle
   */
  @Override
  @NotNull
  Lifecycle getLifecycle();

  /**
   * Get the {@link androidx.savedstate.SavedStateRegistry} of this owner
   *
   * @return {@link androidx.savedstate.SavedStateRegistry}
   */
  @NotNull
  androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
