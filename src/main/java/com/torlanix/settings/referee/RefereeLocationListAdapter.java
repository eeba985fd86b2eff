/*
 * Adapts a list of locations into two kinds of rows: title rows and selectable location rows.
 * getItemViewType picks the kind from the filter mode and the position. getView inflates the
 * matching layout for a new view and stores a RowBinder holder in its tag; a recycled view reuses
 * the holder from its tag. Both kinds then bind the entry at that position, so title rows are
 * entries in the same locations list and show its Name.
 */
package com.torlanix.settings.referee;

import com.torlanix.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources8.ViewIds;

import com.torlanix.data.model.referee.RefereeLocationListInfo;

import java.util.ArrayList;

public class RefereeLocationListAdapter extends BaseAdapter {

	/**
	 * Title rows take positions in this list too, so entries at title positions must carry the
	 * heading text in Name.
	 */
	public ArrayList<RefereeLocationListInfo> locations;

	public LayoutInflater inflater;

	/**
	 * Changing the mode changes which positions are title rows, so the data must be laid out to
	 * match.
	 */
	public LocationFilterMode mode = LocationFilterMode.All;

	/**
	 * Defaults to 0, which is a title row in every mode; title rows ignore it, so no location row
	 * is highlighted until this is set.
	 */
	public int selectedPosition;

	public RefereeLocationListAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.locations =
				new ArrayList<RefereeLocationListInfo>();
	}

	/**
	 * Lets getView bind any row without knowing which holder class it has.
	 */
	public interface RowBinder {
		void bind(RefereeLocationListInfo location, int position, int selectedPosition);
	}

	@Override
	public int getCount() {
		return locations.size();
	}

	@Override
	public Object getItem(int position) {
		return this.locations.get(position);
	}

	@Override
	public long getItemId(int position) {
		return this.locations.get(position).Id;
	}

	@Override
	public int getViewTypeCount() {
		// Must cover the range 0 to 1 returned by getItemViewType, so the list only recycles a
		// view into a row of the same kind.
		return 2;
	}

	// Type 0 is a title row: the first row, and in nearest mode also the third one.
	@Override
	public int getItemViewType(int position) {
		// FitSearch takes the else branch and is laid out like All.
		if (mode == LocationFilterMode.Nearest) {
			if (position == 0) {
				return 0;
			} else if (position == 2) {
				return 0;
			}
		} else {
			if (position == 0) {
				return 0;
			}
		}
		return 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		RowBinder holder = null;
		int type = getItemViewType(position);
		if (convertView == null) {
			switch (type) {
			case 0:
				holder =
						new TitleRowHolder();
				convertView =
						inflater
			.inflate(R.layout.referee_location_list_item_title,
									parent, false);
				((TitleRowHolder) holder).titleText =
						(TextView) convertView
								.findViewById(ViewIds.referee_location_list_item_title);
				convertView.setTag(holder);
				break;
			case 1:
				holder =
						new LocationRowHolder();
				convertView =
						inflater
			.inflate(R.layout.referee_location_list_item, parent,
									false);
				((LocationRowHolder) holder).nameText =
						(TextView) convertView
								.findViewById(ViewIds.referee_location_list_item_text);
				((LocationRowHolder) holder).rowLayout =
						(RelativeLayout) convertView.findViewById(ViewIds.referee_item_layout);
				convertView.setTag(holder);
				break;
			default:
				break;
			}
		} else {
			// The recycled view comes from the same view type, so its tag holds the matching
			// holder.
			holder =
					(RowBinder) convertView.getTag();
		}
		holder.bind(locations.get(position), position, selectedPosition);
		return convertView;
	}

	public static class LocationRowHolder implements RowBinder {

		public TextView nameText;
		public RelativeLayout rowLayout;
		/**
		 * Captured on the first bind, before any white highlight is applied, so a recycled
		 * highlighted row can get the layout's background back.
		 */
		private Drawable defaultBackground;
		private boolean defaultBackgroundSaved;

		@Override
		public void bind(RefereeLocationListInfo location, int position, int selectedPosition) {
			nameText.setText(location.Name);
			// The selected row gets a white background; other rows get the layout's own background back.
			if (!defaultBackgroundSaved) {
				defaultBackground = rowLayout.getBackground();
				defaultBackgroundSaved = true;
			}
			if (position == selectedPosition) {
				rowLayout.setBackgroundColor(Color.WHITE);
			} else {
				rowLayout.setBackgroundDrawable(defaultBackground);
			}

		}

	}

	public static class TitleRowHolder implements RowBinder {

		public TextView titleText;

		@Override
		public void bind(RefereeLocationListInfo location, int position, int selectedPosition) {
			// Title rows show only the entry's name and ignore the selection.
			titleText.setText(location.Name);
		}
	}

	public enum LocationFilterMode {
		All,
		Nearest,
		FitSearch
	}
}
