/*
 * Single-method callback that receives the SavedStateOwner involved in a recreation.
 */
package app.savedstate;

import org.jetbrains.annotations.NotNull;

public interface RecreateListener {

  void onRecreated(@NotNull SavedStateOwner stateOwner);
}
