package app.input.keyevent;

import functions.CollectionOwner;

import android.view.KeyEvent;

import androidx.compose.ui.z_2;

import org.jetbrains.annotations.NotNull;

/**
 * Bridges Compose key handling to two optional callbacks. A missing callback means the event is
 * not consumed, so it passes on to other handlers.
 */
public final class KeyEventHandler extends z_2 implements KeyEventInterceptor {
    private CollectionOwner onEvent;
    private CollectionOwner onPreEvent;

    public KeyEventHandler(CollectionOwner collectionOwner, CollectionOwner collectionOwner2) {
        this.onEvent = collectionOwner;
        this.onPreEvent = collectionOwner2;
    }

    public final CollectionOwner getOnEvent() {
        return this.onEvent;
    }

    public final CollectionOwner getOnPreEvent() {
        return this.onPreEvent;
    }

    @Override
    public boolean onKeyEvent_ZmokQxo(@NotNull KeyEvent keyEvent) {
        // The field is read once into a local, so a setter call cannot clear it between the null
        // check and the invoke.
        CollectionOwner collectionOwner = this.onEvent;
        return collectionOwner != null && ((Boolean) collectionOwner.invoke(ComposeKeyEvent.box_impl(keyEvent))).booleanValue();
    }

    @Override
    public boolean onPreKeyEvent_ZmokQxo(@NotNull KeyEvent keyEvent) {
        CollectionOwner collectionOwner = this.onPreEvent;
        return collectionOwner != null && ((Boolean) collectionOwner.invoke(ComposeKeyEvent.box_impl(keyEvent))).booleanValue();
    }

    /**
     * Passing null disables handling for that phase.
     */
    public final void setOnEvent(CollectionOwner collectionOwner) {
        this.onEvent = collectionOwner;
    }

    public final void setOnPreEvent(CollectionOwner collectionOwner) {
        this.onPreEvent = collectionOwner;
    }

}
