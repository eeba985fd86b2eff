/*
 * Feeds a list of member consume records into a RecyclerView, using one row layout for every entry
 * and handing each record to OtherConsumeViewHolder to render.
 */
package app.brivanor;

import com.torlanix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.models.MemberConsumeInfo;

import java.util.List;

public class OtherConsumeAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so a caller that changes it must notify the adapter.
     */
    public List<MemberConsumeInfo> infos;

    public OtherConsumeAdapter(List<MemberConsumeInfo> infos) {
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OtherConsumeViewHolder) holder).bind(infos.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brivanor_custom_item, parent, false);

        return new OtherConsumeViewHolder(view);
    }
}
