// Stands in for io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder (an Intercom help-center class
// missing from the served intercom-sdk 14.0.0): the row that leads to the whole help center.
package io.intercom.android.sdk.helpcenter.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.intercom.android.sdk.Intercom;

public final class FullHelpCenterViewHolder extends RecyclerView.ViewHolder {
    public FullHelpCenterViewHolder(View itemView) {
        super(itemView);
    }

    // The row's click.
    public static void a(FullHelpCenterViewHolder holder, View view) {
        Intercom.client().displayHelpCenter();
    }
}
