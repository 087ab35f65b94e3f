/*
 * Shows a list of Topspot entries in a RecyclerView, one list_item row each, with a name, a
 * heading line and a Glide-loaded image. Each bind stores the entry's id in the row's hidden text
 * view, and tapping the row's card starts TopDescription with that id under the extra key
 * NAME_KEY.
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

public class TopsportAdapter extends RecyclerView.Adapter<TopsportAdapter.TopsportViewHolder> {

    /**
     * The caller's list is kept by reference, so the row count and every bind read its contents as
     * they stand at that moment.
     */
    private ArrayList<Topspot> topSpots;

    Context context;

    String takeId;

    public TopsportAdapter(ArrayList<Topspot> topSpots, Context context) {
        this.topSpots = topSpots;
        this.context = context;
    }

    @Override
    public TopsportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_item, parent, false);

        return new TopsportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopsportViewHolder holder, int position) {

        holder.tv_name.setText(topSpots.get(position).getT_name());
        holder.description.setText(topSpots.get(position).getT_head());
        // The id is written into the invisible view because the card's click listener reads it
        // from there; a recycled row therefore opens the entry it was last bound to.
        holder.Invisible.setText(topSpots.get(position).getT_id());
        takeId = topSpots.get(position).getT_id();

        Glide.with(context).load(topSpots.get(position).getT_img()).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return topSpots.size();
    }

    public class TopsportViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView description;
        private TextView Invisible;
        private ImageView imageView;
        private LinearLayout card;

        public TopsportViewHolder(View itemView) {
            super(itemView);
            Invisible = itemView.findViewById(R.id.invisible);
            tv_name = itemView.findViewById(R.id.place_name);
            description = itemView.findViewById(R.id.place_summary);
            imageView = itemView.findViewById(R.id.place_image);
            card = itemView.findViewById(R.id.card);


            // Set once per holder at creation, the listener cannot capture a position, so it reads
            // the id from the hidden view when tapped.
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String id = Invisible.getText().toString();
                    Intent i = new Intent(context, TopDescription.class);
                    i.putExtra("NAME_KEY", id);
                    context.startActivity(i);
                }
            });
        }
    }
}
