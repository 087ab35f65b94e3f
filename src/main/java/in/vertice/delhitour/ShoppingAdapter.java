/*
 * Shows a list of Shopping entries in a RecyclerView, one list_item row each, with a name, a
 * heading line and an image that Glide loads. Each bind also writes the entry's id into the row's
 * hidden text view. Tapping the row's card reads that id back and starts PlaceDescription with it
 * under the extra key NAME_KEY.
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

public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.ShopViewHolder> {

    /**
     * The caller's list is stored by reference, so the row count and every bind read it directly
     * at the time they run.
     */
    private ArrayList<Shopping> shop;

    Context context;

    String takeId;

    public ShoppingAdapter(ArrayList<Shopping> shop, Context context) {
        this.shop = shop;
        this.context = context;
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_item, parent, false);

        return new ShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {

        holder.name.setText(shop.get(position).getS_name());
        holder.description.setText(shop.get(position).getS_head());
        // The id goes into the invisible view because the click listener reads it from there, so a
        // recycled row opens the entry it was last bound to.
        holder.Invisible.setText(shop.get(position).getS_id());
        takeId = shop.get(position).getS_id();


        Glide.with(context).load(shop.get(position).getS_img()).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return shop.size();
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView description;
        private TextView Invisible;
        private ImageView imageView;
        private LinearLayout card;

        public ShopViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.place_name);
            description = itemView.findViewById(R.id.place_summary);
            imageView = itemView.findViewById(R.id.place_image);
            Invisible = itemView.findViewById(R.id.invisible);
            card = itemView.findViewById(R.id.card);


            // The listener is set once, when the holder is created, and not on each bind, which is
            // why it takes the id from the view and not from a position.
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String id = Invisible.getText().toString();
                    Intent i = new Intent(context, PlaceDescription.class);
                    i.putExtra("NAME_KEY", id);
                    context.startActivity(i);
                }
            });
        }
    }
}
