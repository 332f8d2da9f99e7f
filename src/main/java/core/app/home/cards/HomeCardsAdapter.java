package core.app.home.cards;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvorix.home.home.HomeFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the home cards in the order HomeFragmentViewModel sorted them, one row per card type.
 */
public class HomeCardsAdapter extends RecyclerView.Adapter<HomeCardsAdapter.CardHolder> {
    public List<HomeFragmentViewModel.CardType> cards = new ArrayList<>();

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public CardHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(title);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        holder.title.setText(cards.get(position).key);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
