package app.viewmodel;

import android.view.View;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * Finds the ViewModelStoreOwner attached to the Android View that hosts the current composition.
 * It reads that View from the LocalView composition local, asks ViewTreeViewModelStoreOwner for
 * its owner, and returns the result, which is null when no owner has been set on the view tree.
 * All of this runs inside one replaceable group, with tracing only when a trace is in progress.
 */
public abstract class ViewModelStoreOwnerKt {

    public static final ViewModelStoreOwner findViewTreeViewModelStoreOwner(Composer $composer, int $changed) {
        // The cast throws ClassCastException if the Composer passed in is not a ComposerImpl.
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // This group must be closed by the matching endReplaceableGroup before the method returns,
        // or the composer's group structure becomes unbalanced.
        composerImpl.startReplaceableGroup(1382572291);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1382572291, $changed, -1, "androidx.lifecycle.viewmodel.compose.findViewTreeViewModelStoreOwner (LocalViewModelStoreOwner.android.kt:25)");
        }
        Object currentView = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
        View view = (View) currentView;
        ViewModelStoreOwner viewModelStoreOwner2 = ViewTreeViewModelStoreOwner.get(view);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return viewModelStoreOwner2;
    }
}
