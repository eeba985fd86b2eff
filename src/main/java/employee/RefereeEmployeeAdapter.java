/*
 * A BaseAdapter over a list of employee records: each row is the platform's one-line list item
 * showing the record's FullName, and each row id is the record's Id, so positions map straight
 * onto the list.
 */
package employee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlanix.data.model.referee.RefereeEmployeeListInfo;

import java.util.ArrayList;

/**
 * The employees of one store, one row each with the employee's full name.
 */
public class RefereeEmployeeAdapter extends BaseAdapter {

	public ArrayList<RefereeEmployeeListInfo> items;

	public LayoutInflater inflater;

	public RefereeEmployeeAdapter(Context context, ArrayList<RefereeEmployeeListInfo> items) {
		this.inflater = LayoutInflater.from(context);
		// A null list becomes an empty one, so getCount and the other methods never see null;
		// otherwise the given list itself is kept.
		this.items = items != null ? items : new ArrayList<RefereeEmployeeListInfo>();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id comes from the record's Id field.
		return items.get(position).Id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused, and only a missing convertView inflates a new
		// simple_list_item_1 row.
		if (convertView == null) {
			convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		TextView text = convertView.findViewById(android.R.id.text1);
		text.setText(items.get(position).FullName);
		return convertView;
	}
}
