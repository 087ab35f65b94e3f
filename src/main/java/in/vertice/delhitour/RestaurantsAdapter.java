/*
 * Binds a list of Resturant items to rows from R.layout.list_item, showing name, heading and
 * image. Each row's id is written into a hidden text view. Tapping the row's card reads that id
 * back and opens RestroDescription with it under NAME_KEY. The list reference given to the
 * constructor is used directly.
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

public class RestaurantsAdapter extends  RecyclerView.Adapter<RestaurantsAdapter.RestoBinder>{

    /**
     * Row data by position; getItemCount returns its size, so it must be set before the
     * RecyclerView lays out.
     */
    private ArrayList<Resturant> restro;
    Context context;
    /**
     * Reassigned on each bind, so it ends up with the id of the last row bound, not of a tapped
     * one.
     */
    String takeId;

    public RestaurantsAdapter(ArrayList<Resturant> items, Context context)
    {
        restro=items;
        this.context=context;
    }


    @Override
    public RestoBinder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching gives the row proper layout parameters and
        // leaves adding it to the RecyclerView.
        View v= LayoutInflater.from(context).inflate(R.layout.list_item,parent,false);
        return new RestoBinder(v);
    }

    @Override
    public void onBindViewHolder(RestoBinder holder, int position) {
        holder.name.setText(restro.get(position).getR_name());
        holder.description.setText(restro.get(position).getR_head());
        // The id is stored in the view because the click listener is created once per holder;
        // reading it at tap time keeps it matched to the row the recycled holder now shows.
        holder.Invisible.setText(restro.get(position).getR_id());
        takeId=restro.get(position).getR_id();

        // Glide loads asynchronously, and a new load into a reused image view replaces the one
        // before it.
        Glide.with(context).load(restro.get(position).getR_image()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return restro.size();
    }

    public class RestoBinder extends RecyclerView.ViewHolder
    {
        private TextView name,Invisible;
        private TextView description;
        private ImageView imageView;
        private LinearLayout card;

        public RestoBinder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.place_name);
            Invisible= itemView.findViewById(R.id.invisible);
            description=itemView.findViewById(R.id.place_summary);
            imageView=itemView.findViewById(R.id.place_image);
         card= itemView.findViewById(R.id.card);

            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is read when tapped, so the listener always sends the id of the row
                    // currently bound.
                    String id=Invisible.getText().toString();
                    Intent i=new Intent(context,RestroDescription.class);
                    i.putExtra("NAME_KEY",id);
                    context.startActivity(i);
                }
            });


        }
    }
}
