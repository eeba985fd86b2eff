/*
 * Pager adapter for a link post's child attachments, one page per attachment showing its picture,
 * its name as a title, and a click that posts FanpageTextLinkClickEvent with its link.
 * FanpageAdapter fills attachments before setting the adapter, and getCount reads its size. Each
 * instantiateItem inflates a page, starts an image load into a Target tied to that page's own
 * ImageView, adds the view to the container and returns the view itself as the page key.
 * isViewFromObject and destroyItem both rely on that key.
 */
package fanpage;

import com.torlanix.R;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.base.facebook.model.FBChildAttachment;
import com.torlanix.fanpage.event.FanpageTextLinkClickEvent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import app.resources8.ViewIds;
import app.util2.ImageLoader;
import de.greenrobot.event.EventBus;

public class PhotoPagerAdapter extends PagerAdapter {

	public ArrayList<FBChildAttachment> attachments = new ArrayList<>();
	/**
	 * Holds the most recently created page's image view.
	 */
	public ImageView imageView;

	/**
	 * A target that loads into the most recently created page's image view.
	 */
	public Target imageTarget = new Target() {
		@Override
		public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setImageBitmap(bitmap);
		}

		@Override
		public void onBitmapFailed(Exception e, Drawable errorDrawable) {

		}

		@Override
		public void onPrepareLoad(Drawable placeHolderDrawable) {

		}
	};

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		// Inflated without a parent, so it is added to the container by hand below.
		View view = LayoutInflater.from(container.getContext()).inflate(R.layout.fanpage_photo_adapter_item, null);

		imageView = (ImageView) view.findViewById(ViewIds.fanpage_photo_adapter_img);
		// The imageView field is overwritten by each new page, so this target captures the current
		// page's view and a late load cannot land in a later page.
		final ImageView pageImageView = imageView;
		Target pageTarget = new Target() {
			@Override
			public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
				pageImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				pageImageView.setImageBitmap(bitmap);
			}

			@Override
			public void onBitmapFailed(Exception e, Drawable errorDrawable) {

			}

			@Override
			public void onPrepareLoad(Drawable placeHolderDrawable) {

			}
		};
		// Keeps a strong reference to the page's target for as long as the page view exists.
		view.setTag(pageTarget);
		ImageLoader.getInstance(container.getContext()).loadIntoTarget(attachments.get(position).picture, pageTarget);

		TextView titleTextView = (TextView)view.findViewById(ViewIds.fanpage_photo_adapter_title);
		titleTextView.setText(attachments.get(position).name);

		// The position is captured, so a click reads the attachment at that index at click time.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EventBus.getDefault()
						.post(new FanpageTextLinkClickEvent(attachments.get(position).link));
			}
		});

		container.addView(view);

		return view;
	}

	/**
	 * Removes the destroyed page's view from the container.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);

	}

	@Override
	public int getCount() {
		return attachments.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so an identity check identifies the page.
		return (view == object);
	}
}
