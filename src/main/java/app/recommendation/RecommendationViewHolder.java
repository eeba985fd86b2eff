/*
 * Holds one recommendation row. The constructor looks up the image and text views by id once, so
 * binding code can set them without repeated lookups. It also keeps the listener that
 * RecommendationClickListener calls on clicks.
 */
package app.recommendation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import infomodule.InfoModuleAdapter;
import app.resources4.ViewIds;

public class RecommendationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Hides RecyclerView.ViewHolder's itemView field; both are set to the same view in the
     * constructor.
     */
    public View itemView;
    public InfoModuleAdapter.RecommendationListener listener;

    public ImageView iconImage;
    public ImageView typeImage;

    public TextView titleText;
    public TextView descriptionText;
    public TextView dateText;

    public RecommendationViewHolder(View item, InfoModuleAdapter.RecommendationListener listener) {
        super(item);
        this.itemView = item;
        this.listener = listener;

        // findViewById returns null if the layout lacks an id, and the casts assume each id names
        // an ImageView or TextView.
        iconImage = (ImageView) item.findViewById(ViewIds.recommandation_img);
        typeImage = (ImageView) item.findViewById(ViewIds.recommandation_type_img);
        titleText = (TextView) item.findViewById(ViewIds.recommandation_title);
        descriptionText = (TextView) item.findViewById(ViewIds.recommandation_description);
        dateText = (TextView) item.findViewById(ViewIds.recommandation_date);
    }
}
