// Stands in for io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder (an Intercom help-center class missing
// from the served intercom-sdk 14.0.0): a help-center row for one article; a click opens that article.
package io.intercom.android.sdk.helpcenter.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public ArticleViewHolder(View itemView) {
        super(itemView);
    }

    // The row's click.
    public static void a(ArticleViewHolder holder, ArticleSectionRow.ArticleRow row, View view) {
        Intercom.client().displayArticle(row.getId());
    }
}
