/*
 * Single-method contract for producing a non-null Bundle that holds saved state.
 */
package app.savedstate;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public interface StateSaver {

  @NotNull Bundle saveState();
}
