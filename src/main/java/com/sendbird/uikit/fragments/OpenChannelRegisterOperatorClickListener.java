/*
 * A click listener that relays clicks to one of two static OpenChannelRegisterOperatorFragment
 * methods, passing the fragment and the clicked view.
 */
package com.sendbird.uikit.fragments;

public final class OpenChannelRegisterOperatorClickListener implements android.view.View.OnClickListener {


    public final int id;
    public final OpenChannelRegisterOperatorFragment fragment;

    public OpenChannelRegisterOperatorClickListener(OpenChannelRegisterOperatorFragment selectUserFragment, int i) {
        this.id = i;
        this.fragment = selectUserFragment;
    }


    @Override
    public void onClick(android.view.View view) {
        // Id 0 calls g; any other id calls h.
        switch (this.id) {
            case 0:
                OpenChannelRegisterOperatorFragment.g(this.fragment, view);
                return;
            default:
                OpenChannelRegisterOperatorFragment.h(this.fragment, view);
        }
    }
}
