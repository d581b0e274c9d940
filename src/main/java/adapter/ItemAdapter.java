/*
 * Binds a list that mixes Category and Quote objects to RecyclerView rows. Each row is the
 * inflated item_row layout, whose root must be a TextView because binding casts itemView to one.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.Category;
import model.Quote;
import studio.zenroro.in.fall.frenchlifequotes.R;

import java.util.ArrayList;

/** One row per item: a Category's name or a Quote's text. */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items = new ArrayList<>();

    public ItemAdapter() {
    }

    public ItemAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder row, int position) {
        // Anything that is not a Category is cast to Quote, so the list must hold only these two
        // types or binding throws ClassCastException.
        Object item = items.get(position);
        ((TextView) row.itemView).setText(item instanceof Category ? ((Category) item).name : ((Quote) item).text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
