package infomodule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.infomodule5.InfoModuleRecommend
import app.recommendation.RecommendationClickListener
import app.recommendation.RecommendationViewHolder
import app.resources4.DrawableRes2
import app.util2.ImageLoader
import com.torlanix.R
import dranoto.PageType2

/**
 * The list of info module entries (articles, albums, videos) of the info module list and the
 * recommendation screens: one row each with picture, type icon, title, subtitle and date.
 */
class InfoModuleAdapter : RecyclerView.Adapter<RecommendationViewHolder>() {

    /** Opens a tapped entry; set by the screen that shows the list. */
    interface OnItemClickListener {
        fun onItemClick(item: InfoModuleRecommend)
    }

    /** A row's click, handed from its holder to this adapter. */
    interface RecommendationListener {
        fun onRecommendationClick(item: InfoModuleRecommend)
    }

    var infoModules: List<InfoModuleRecommend> = ArrayList()

    /** The same rows as [infoModules]. */
    var dataList: List<InfoModuleRecommend>
        get() = infoModules
        set(value) {
            infoModules = value
        }

    var infoModuleClickListener: OnItemClickListener? = null

    private val rowListener = object : RecommendationListener {
        override fun onRecommendationClick(item: InfoModuleRecommend) {
            infoModuleClickListener?.onItemClick(item)
        }
    }

    override fun getItemCount(): Int = infoModules.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.infomodule_recommandation_image_item, parent, false)
        return RecommendationViewHolder(view, rowListener)
    }

    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        val item = infoModules[position]
        holder.titleText.text = item.title
        holder.descriptionText.text = item.subTitle
        holder.dateText.text = item.publishedDate2
        when {
            PageType2.Video.name.equals(item.type, ignoreCase = true) ->
                holder.typeImage.setImageResource(DrawableRes2.icon_common_video)
            PageType2.Album.name.equals(item.type, ignoreCase = true) ->
                holder.typeImage.setImageResource(DrawableRes2.icon_common_album)
            PageType2.Article.name.equals(item.type, ignoreCase = true) ->
                holder.typeImage.setImageResource(DrawableRes2.icon_common_article)
        }
        ImageLoader.getInstance(holder.itemView.context).loadImage(item.imageUrl2, holder.iconImage)
        holder.itemView.setOnClickListener(RecommendationClickListener(holder, item))
    }
}
