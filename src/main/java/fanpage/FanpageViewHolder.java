/*
 * Holds the views of one fanpage post row and fills its message, link name and picture from an
 * FBData. The constructor looks up every view id once in whatever layout FanpageAdapter inflated,
 * so ids the layout lacks come back null, and it tints the share button. FanpageAdapter then calls
 * bindMessage, bindName and bindPicture as the post type needs. Each of these either fills its
 * view and shows it, or hides it when the post lacks the value, so a recycled row does not keep
 * the previous post's content in that view.
 */
package fanpage;

import com.torlanix.R;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torlanix.base.facebook.model.FBData;
import com.torlanix.ui.LinkEnabledTextView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.YoutubeLinkParser;
import app.resources8.ViewIds;
import app.util2.ImageLoader;
import app.util2.StringUtilsKt;
import viewutil.RankIconBinder;

public class FanpageViewHolder extends RecyclerView.ViewHolder {

	public RelativeLayout header;
	public ImageView authorImage;
	public TextView authorName;
	public TextView timeText;
	public View middleContainer;
	public LinkEnabledTextView messageText;
	public ImageView picture;
	public TextView nameText;
	public RelativeLayout imageRelative;
	public ImageButton shareButton;
	public ViewPager attachmentPager;
	public ImageView playIcon;

	public FanpageViewHolder(View view) {
		super(view);
		header = (RelativeLayout) view.findViewById(ViewIds.fanpage_relativeTop);
		authorImage = (ImageView) view.findViewById(ViewIds.fanpage_img_author);
		authorName = (TextView) view.findViewById(ViewIds.fanpage_author);
		timeText = (TextView) view.findViewById(ViewIds.fanpage_time);
		middleContainer = view.findViewById(ViewIds.fanpage_middle_container);
		messageText = (LinkEnabledTextView) view.findViewById(ViewIds.fanpage_title);
		picture = (ImageView) view.findViewById(ViewIds.fanpage_img);
		nameText = (TextView) view.findViewById(ViewIds.fanpage_txt_name);
		imageRelative = (RelativeLayout) view.findViewById(ViewIds.imgRelative);
		shareButton = (ImageButton) view.findViewById(ViewIds.FBShare);
		// The share button must exist in every inflated layout, because its drawable is read here;
		// the same share color is passed for both tint arguments.
		Drawable shareImg = RankIconBinder.createTintedDrawable(shareButton.getDrawable(), view.getResources().getColor(R.color.btn_all_share), view.getResources().getColor(R.color.btn_all_share));
		shareButton.setImageDrawable(shareImg);
		attachmentPager = (ViewPager)view.findViewById(ViewIds.fanpage_link_viewpager);
		playIcon = (ImageView) view.findViewById(ViewIds.fanpage_playimg);
	}

	public final void bindMessage(FBData data ) {
		if (data.getMessage() != null) {
			messageText.setOnTextLinkClickListener(new FanpageLinkClickListener(this));
			// Percent escapes are decoded into their characters before links are searched.
			String message = Uri.decode(data.getMessage());
			Pattern URL_PAT = Pattern.compile("\\b(https?|http)://[-a-zA-Z0-9\u4e00-\u9fa5+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9\u4e00-\u9fa5+&@#/%=~_|]");
			message.replace("\n", " \r\n");
			// A fresh list on each bind keeps a recycled view from carrying the previous post's
			// links.
			messageText.linkSpans = new ArrayList<LinkEnabledTextView.LinkSpanInfo>();
			SpannableString linkSpannableString = new SpannableString(message);
			ArrayList<LinkEnabledTextView.LinkSpanInfo> infoList = messageText.linkSpans;
			Matcher m = URL_PAT.matcher(linkSpannableString);
			int linkStart = -1;
			int linkEnd = -1;
			while (m.find()) {
				linkStart = m.start();
				linkEnd = m.end();

				// Each match is recorded with its text, start, end and a LinkSpan built from the
				// matched text; the spans are attached in the loop below.
				LinkEnabledTextView.LinkSpanInfo info = messageText.new LinkSpanInfo();
				info.text = linkSpannableString.subSequence(linkStart, linkEnd);
				info.span = messageText.new LinkSpan(info.text.toString(), false);
				info.start = linkStart;
				info.end = linkEnd;
				infoList.add(info);
			}
			for(int i=0;i<messageText.linkSpans.size();i++) {
				LinkEnabledTextView.LinkSpanInfo info = messageText.linkSpans.get(i);
				
				Objects.toString(info.text);
				Objects.toString(info.text);
				// EXCLUSIVE_EXCLUSIVE keeps a span from growing over text inserted at its edges.
				linkSpannableString.setSpan(info.span, info.start, info.end,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			messageText.setText(linkSpannableString);
			messageText.setTextColor(Color.BLACK);
			messageText.setLinkTextColor(Color.BLUE);

			// Installs the handler only when links are clickable and no LinkMovementMethod is set
			// yet. A single handler is created on first use and then reused by every message view.
			if (!(messageText.getMovementMethod() instanceof LinkMovementMethod) && messageText.getLinksClickable()) {
				// shared movement method, created on first use
				if (LinkEnabledTextView.LinkMovementHandler.instance == null) {
					LinkEnabledTextView.LinkMovementHandler.instance = new LinkEnabledTextView.LinkMovementHandler();
				}
				messageText.setMovementMethod(LinkEnabledTextView.LinkMovementHandler.instance);
			}

			messageText.setVisibility(View.VISIBLE);
		} else {
			messageText.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the post's name as the link title, or hides the view when the name is null.
	 */
	public final void bindName(FBData data ) {
		if (data.getName() != null) {
			nameText.setText(data.getName());
			nameText.setVisibility(View.VISIBLE);
		} else {
			nameText.setVisibility(View.GONE);
		}
	}

	public final void bindPicture(FBData data) {
		// A null link becomes an empty string, so the parser always gets non-null input.
		final YoutubeLinkParser linkParser = new YoutubeLinkParser(data.getLink() != null ? data.getLink() : "");
		final String videoId = linkParser.getThumbnailUrl();

		// A picture value is required even for YouTube links. The thumbnail is used only when a
		// link exists, the parser recognises it as YouTube and the thumbnail is not blank;
		// otherwise, for example with a non-YouTube link, data.getPicture() is loaded.
		if (data.getPicture() != null) {

			if (data.getLink() !=null && linkParser.isYoutubeUrl() && !StringUtilsKt.isBlankOrNull(videoId)){

				ImageLoader.getInstance(itemView.getContext()).loadImage(videoId, picture);
			} else {

				ImageLoader.getInstance(itemView.getContext()).loadImage(data.getPicture(), picture);
			}
			picture.setVisibility(View.VISIBLE);
		} else {
			picture.setVisibility(View.GONE);
		}
	}
}
