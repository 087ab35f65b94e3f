/*
 * Binds a list of Religious items to rows inflated from R.layout.list_item, showing each item's
 * name, heading and image. Each row's id is also written into a hidden text view. Tapping a row's
 * card reads that id back from the view and opens RelegiousDescription with it under NAME_KEY. The
 * list reference passed in is kept as is, not copied.
 */
package in.vertice.delhitour;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

    /**
     * Row data by position; getItemCount returns its size, so the list must not be null once the
     * adapter is attached.
     */
    private ArrayList<Religious> items;
    Context context;
    /**
     * Overwritten on every bind, so it holds the id of the row bound last, which need not be the
     * row the user taps.
     */
    String takeId;



    public DataAdapter(ArrayList<Religious> items,Context context) {
        this.items= items;
        this.context=context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the row the right layout parameters; false leaves attaching the
        // view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_name.setText(items.get(position).getRl_name());
        holder.description.setText(items.get(position).getRl_head());
        // The click listener is set once per holder, so the id is read from this view at tap time;
        // after recycling, the holder therefore opens the row it currently shows.
        holder.Invisible.setText(items.get(position).getRl_id());
        takeId=items.get(position).getRl_id();
        // Glide loads the image asynchronously; a new load into a recycled view replaces that
        // view's earlier request.
        Glide.with(context).load(items.get(position).getRl_img()).into(holder.imageView);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name, description,Invisible;
        private LinearLayout card;
        private ImageView imageView;
        public ViewHolder(final View itemView) {
            super(itemView);
            Invisible= itemView.findViewById(R.id.invisible);
            tv_name = itemView.findViewById(R.id.place_name);
            description = itemView.findViewById(R.id.place_summary);
            imageView = itemView.findViewById(R.id.place_image);
            card= itemView.findViewById(R.id.card);

            // Reads the id at click time rather than capturing a position, so it stays correct for
            // whatever row is bound.
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String id=Invisible.getText().toString();
                    Intent i=new Intent(context,RelegiousDescription.class);
                    i.putExtra("NAME_KEY",id);
                    context.startActivity(i);
                }
            });
        }
    }
}
