/*
 * Feeds a RecyclerView from a list of FBData posts, choosing one of five layouts per post and
 * filling a FanpageViewHolder for it. getItemViewType maps the post's type, then its status type,
 * to a code from 0 to 4, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * sets the shared header, date and share button, then the message, picture, name and attachment
 * pager that the type calls for. Clicks go to listeners that post events on the default EventBus,
 * and the items list is read directly on every call, so callers must notify the adapter after
 * changing it.
 */
package fanpage;

import com.torlanix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.facebook.model.FBChildAttachment;
import com.torlanix.base.facebook.model.FBData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common.AdultCensorPrefs;
import app.resource.ContextResourceProvider;
import app.resources8.AppContext;
import app.resources8.DrawableIds;
import app.resources8.StringResourceIds;
import app.util2.ImageLoader;
import display.DisplayUtils;

/**
 * Handle the layout of five kinds of Facebook post
 */
public class FanpageAdapter extends RecyclerView.Adapter {

	/**
	 * Posts in display order; the positions that RecyclerView passes in index straight into this
	 * list.
	 */
	public List<FBData> items;
	public ContextResourceProvider pageConfig;

	public FanpageAdapter(List<FBData> items, ContextResourceProvider config) {
		this.items = items;
		pageConfig = config;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Type is checked first and status type only as a fallback: a post of type "video" with status
	 * type "added_video" gives 3, while any other status type falls through to 4.
	 */
	@Override
	public int getItemViewType(int position) {
		// 0 : name, createdata and message
		// 1 : name, createdata, message, picture
		// 2 : name, createdata, message, picture, name, url, description
		// 3 : showvideo
		// 4 : newvideo
		if (items.get(position).getType().equals("status")) {
			return 0;
		} 
		else if (items.get(position).getType().equals("photo")) {
			return 1;
		} 
		else if (items.get(position).getType().equals("link")) {
			return 2;
		} 
		else if (items.get(position).getStatusType().equals("added_video")) {
			return 3;
		}
		return 4;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only creates FanpageViewHolder instances.
		FanpageViewHolder hold = (FanpageViewHolder) holder;
		FBData data = items.get(position);

		// set common data
		hold.header.setOnClickListener(new FanpageDataClickListener(hold, data));

		hold.authorImage.setImageResource(DrawableIds.icon_fans_fb);
		hold.authorName.setText(data.getFrom().getName());
		// Every '-' in createdTime becomes '/', and the value is parsed and then reformatted with
		// this same resource pattern under the Taiwan locale, so only the fields the pattern names
		// survive.
		SimpleDateFormat dateFormatTW = new SimpleDateFormat(AppContext.getResources().getString(StringResourceIds.date_format_yyyy_mm_dd), Locale.TAIWAN);
		// Stays empty if parsing fails, so the time view then shows blank text.
		String cTime = "";
		try {
			cTime = dateFormatTW.format(dateFormatTW.parse(data.getCreatedTime().replace("-", "/")).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		hold.timeText.setText(cTime);
		hold.shareButton.setFocusable(false);
		hold.shareButton.setFocusableInTouchMode(false);
		hold.shareButton.setOnClickListener(new FanpageTypeOneClickListener(hold, data));
		// set different data for diffrent type
		if (data.getType().equals("status")) {
			hold.bindMessage(data);
		} else if (data.getType().equals("photo")) {
			hold.bindMessage(data);
			// Photo posts load their image from the Graph API picture endpoint, built from the
			// post's object id and the current access token held by FacebookManager.
			ImageLoader.getInstance(hold.itemView.getContext())
					.loadImage(String.format("https://graph.facebook.com/v13.0/%s/picture?access_token=%s",
							data.getObjectId(),
							pelnomex.FacebookManager.getInstance().getAccessToken()),
							hold.picture);
			hold.picture.setOnClickListener(new FanpageTypeThreeClickListener(hold, data));
		} else if (data.getType().equals("link")) {
			hold.middleContainer.setOnClickListener(new FanpageTypeFourClickListener(hold, data));
			hold.bindMessage(data); // message
			hold.bindPicture(data); // logo
			hold.bindName(data); // link-title

			// With child attachments the pager takes the place of the middle container, and
			// without them it is the other way round. Each bind builds a fresh PhotoPagerAdapter,
			// so a recycled row never shows another post's pages.
			if (data.getChildAttachments() != null) {
				hold.attachmentPager.setClipToPadding(false);
				// The 56dp of right padding, with clipToPadding off, leaves room for the next page
				// to show beside the current one, and the 3dp page margin separates them.
				hold.attachmentPager.setPadding(0 ,0, DisplayUtils.dpToPx(56, AppContext.getResources().getDisplayMetrics()), 0);
				hold.attachmentPager.setPageMargin(DisplayUtils.dpToPx(3.0F, AppContext.getResources().getDisplayMetrics()));

				PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter();
				ArrayList<FBChildAttachment> childAttachments = data.getChildAttachments();
				photoPagerAdapter.attachments.clear();
				photoPagerAdapter.attachments.addAll(childAttachments);
				photoPagerAdapter.notifyDataSetChanged();
				hold.attachmentPager.setAdapter(photoPagerAdapter);
				hold.attachmentPager.setVisibility(View.VISIBLE);
				hold.middleContainer.setVisibility(View.GONE);
			} else {
				hold.attachmentPager.setVisibility(View.GONE);
				hold.middleContainer.setVisibility(View.VISIBLE);
			}

		} else if (data.getType().equals("video")) {
			// Video posts get clicks on both the image area (code 5) and the picture itself (code
			// 3).
			hold.imageRelative.setOnClickListener(new FanpageTypeFiveClickListener(hold, data));

			hold.bindMessage(data);
			hold.bindName(data);
			hold.bindPicture(data);

			hold.picture.setOnClickListener(new FanpageTypeThreeClickListener(hold, data));
		} else if (data.getType().equals("added_video")) {
			hold.imageRelative.setOnClickListener(new FanpageTypeFiveClickListener(hold, data));

		}
		// playIcon is null when the inflated layout lacks that view. When present, it is hidden
		// whenever AdultCensorPrefs asks to censor and shown otherwise.
		if(hold.playIcon != null){
			if (AdultCensorPrefs.instance.shouldCensor()){
				hold.playIcon.setVisibility(View.GONE);
			}else{
				hold.playIcon.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		FanpageViewHolder holder = null;
		View view = null;
		// Each code from getItemViewType selects one layout, and the holder then looks up the same
		// view ids in whichever layout was chosen.
		switch (viewType) {
			case 0:
				// status view
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fanpage_status_layout, parent, false);
				break;
			case 1:
				// photo view
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fanpage_photo_layout, parent, false);
				break;
			case 2:
				// link view
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fanpage_link_layout, parent, false);
				break;
			case 3:
				// video view - added by page
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fanpage_video_full_layout, parent, false);
				break;
			case 4:
				// video view - linked
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fanpage_video_videolink, parent, false);
				break;
		}

		holder = new FanpageViewHolder(view);
		return holder;
	}
}
