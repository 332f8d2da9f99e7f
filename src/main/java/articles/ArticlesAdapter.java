package articles;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvorix.data.BlogArticle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The article list of the library: one row an article, showing its title. A tap hands the
 * article's URL to onOpenArticleListener. filter keeps the articles of one category ("View all"
 * or null keeps every article).
 */
public final class ArticlesAdapter extends RecyclerView.Adapter<ArticlesAdapter.ArticleHolder> {
    public final Context context;
    public Function1 onOpenArticleListener;
    public List<BlogArticle> allArticles = new ArrayList<>();
    public List<BlogArticle> shownArticles = new ArrayList<>();

    public static final class ArticleHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ArticleHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    public ArticlesAdapter(Context context) {
        this.context = context;
    }

    public final void setArticles(BlogArticle[] articles) {
        allArticles = new ArrayList<>(Arrays.asList(articles));
        shownArticles = new ArrayList<>(allArticles);
        notifyDataSetChanged();
    }

    public final void filter(String category) {
        shownArticles = new ArrayList<>();
        for (BlogArticle article : allArticles) {
            if (category == null || "View all".equals(category) || category.equals(article.getCategory())) {
                shownArticles.add(article);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ArticleHolder(title);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
        BlogArticle article = shownArticles.get(position);
        holder.title.setText(article.getTitle());
        holder.title.setOnClickListener(view -> {
            if (onOpenArticleListener != null) {
                onOpenArticleListener.invoke(article.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return shownArticles.size();
    }
}
