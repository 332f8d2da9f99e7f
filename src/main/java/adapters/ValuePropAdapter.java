package adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvorix.data.ValuePropositionEnum;

/**
 * One page per ValuePropositionEnum constant, in declaration order: its title over its subtitle.
 */
public final class ValuePropAdapter extends PagerAdapter {
    public final Context context;

    public ValuePropAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return ValuePropositionEnum.values().length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ValuePropositionEnum page = ValuePropositionEnum.values()[position];
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText(page.getTitle());
        title.setTextSize(22f);
        TextView subtitle = new TextView(context);
        subtitle.setText(page.getSubtitle());
        layout.addView(title);
        layout.addView(subtitle);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
