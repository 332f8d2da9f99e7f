/*
 * Compose modifier node that passes key events to two optional callbacks: onEvent for onKeyEvent
 * and onPreEvent for onPreKeyEvent. Each Android KeyEvent is first wrapped with
 * ComposeKeyEvent.box_impl. Setters let the same node swap in new callbacks without being
 * recreated.
 */
package app.input.keyevent;

import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier.Node;

import org.jetbrains.annotations.NotNull;

public final class KeyEventHandler extends Node implements KeyEventInterceptor {
    private Function1 onEvent;
    private Function1 onPreEvent;

    public KeyEventHandler(Function1 collectionOwner, Function1 collectionOwner2) {
        this.onEvent = collectionOwner;
        this.onPreEvent = collectionOwner2;
    }

    public final Function1 getOnEvent() {
        return this.onEvent;
    }

    public final Function1 getOnPreEvent() {
        return this.onPreEvent;
    }

    @Override
    public boolean onKeyEvent_ZmokQxo(@NotNull KeyEvent keyEvent) {
        Function1 collectionOwner = this.onEvent;
        // Returns false when no callback is set. Otherwise the callback's result must be a
        // Boolean, or the cast throws ClassCastException.
        return collectionOwner != null && ((Boolean) collectionOwner.invoke(ComposeKeyEvent.box_impl(keyEvent))).booleanValue();
    }

    @Override
    public boolean onPreKeyEvent_ZmokQxo(@NotNull KeyEvent keyEvent) {
        Function1 collectionOwner = this.onPreEvent;
        // Same rule as onKeyEvent, applied to the pre-event callback.
        return collectionOwner != null && ((Boolean) collectionOwner.invoke(ComposeKeyEvent.box_impl(keyEvent))).booleanValue();
    }

    public final void setOnEvent(Function1 collectionOwner) {
        this.onEvent = collectionOwner;
    }

    public final void setOnPreEvent(Function1 collectionOwner) {
        this.onPreEvent = collectionOwner;
    }

}
