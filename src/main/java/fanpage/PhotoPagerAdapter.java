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

/**
 * Pages in a photo carousel, one per child attachment, each with a picture, a title and a link.
 */
public class PhotoPagerAdapter extends PagerAdapter {

	public ArrayList<FBChildAttachment> attachments = new ArrayList<>();
	/**
	 * Holds only the most recently created page's image view, so a bitmap can land on a later page
	 * than the one that asked for it.
	 */
	public ImageView imageView;

	/**
	 * A single target shared by every page; a later load into it replaces an earlier pending one.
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

		View view = LayoutInflater.from(container.getContext()).inflate(R.layout.fanpage_photo_adapter_item, null);

		imageView = (ImageView) view.findViewById(ViewIds.fanpage_photo_adapter_img);
		ImageLoader.getInstance(container.getContext()).loadIntoTarget(attachments.get(position).picture, imageTarget);

		TextView titleTextView = (TextView)view.findViewById(ViewIds.fanpage_photo_adapter_title);
		titleTextView.setText(attachments.get(position).name);

		// Position is captured per page, so a tap posts that attachment's link.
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
	 * Views are not removed here, so pages created stay in the container.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

	}

	@Override
	public int getCount() {
		return attachments.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return (arg0 == arg1);
	}
}
