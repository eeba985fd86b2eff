package app.salepage.ui

import androidx.viewpager.widget.ViewPager
import com.torlanix.ui.SalePageImageListViewPager

/**
 * Keeps the image counter of the product page header ("2/5") in step with the image pager, and
 * shows it again (then fades it) on every page change.
 */
class SalePageImagePageChangeListener(
    private val holder: ProductPagerViewHolder,
    private val pager: SalePageImageListViewPager
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        holder.binding.descriptionText.text = "${position + 1}/${pager.adapter?.count}"
        holder.fadeOutPageIndicator()
    }
}
