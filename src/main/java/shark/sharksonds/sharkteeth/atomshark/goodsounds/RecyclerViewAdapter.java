/*
 * Shows a list of Animal items as grid cells and forwards each cell tap to a single listener.
 * Every cell is inflated from the layout id passed to the constructor, and its root view is used
 * as the picture. onBindViewHolder puts the item's small image resource into that view.
 * setClickListener must be called before any cell can be tapped.
 */
package shark.sharksonds.sharkteeth.atomshark.goodsounds;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    //a tap on a cell hands the cell's root view to this listener
    public interface OnRecyclerClickListener {
        void onRecyclerItemClicked(View v);
    }

    private ArrayList<Animal> items;
    private int layoutId;
    private OnRecyclerClickListener clickListener;

    /**
     * keeps the caller's list itself rather than a copy, so getItemCount and binding see later
     * changes to that list.
     */
    public RecyclerViewAdapter(ArrayList<Animal> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }

    public void setClickListener(OnRecyclerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.pic.setImageResource(items.get(position).getSmallImgId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView pic;

        ViewHolder(View v) {
            super(v);
            // the root of the layout inflated from layoutId must itself be an ImageView, or this
            // cast throws ClassCastException.
            pic = (ImageView) v;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // the listener gets the tapped cell view, not its adapter position, and is called
            // without a null check.
            clickListener.onRecyclerItemClicked(v);
        }
    }
}
