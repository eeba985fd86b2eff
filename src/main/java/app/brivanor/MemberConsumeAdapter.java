/*
 * Feeds a list of MemberConsumeInfo rows to a RecyclerView. Each row's type string picks a view
 * type, and onCreateViewHolder turns that into one of three MemberConsumeViewHolder subclasses,
 * each with its own layout. onBindViewHolder then hands every holder its row, the context and the
 * shared detailList.
 */
package app.brivanor;

import com.torlanix.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.ConsumeChannel;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import java.util.ArrayList;

public class MemberConsumeAdapter extends RecyclerView.Adapter<MemberConsumeViewHolder> {

    public ArrayList<MemberConsumeInfo> consumeList;
    public Context context;
    /**
     * Passed unchanged to every bind; ConsumeViewHolder hands it to the detail screen for store
     * rows.
     */
    public ArrayList<MemberConsumeInfo> detailList;

    public MemberConsumeAdapter(ArrayList<MemberConsumeInfo> consumeList, Context context, ArrayList<MemberConsumeInfo> detailList) {
        this.consumeList = consumeList;
        this.context = context;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return this.consumeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // FOOTER rows get 0, CUSTOM rows 2, and every other type, including null, gets 1;
        // onCreateViewHolder must use the same numbers.
        if (ConsumeChannel.FOOTER.getName().equals(consumeList.get(position).type)) {
            return 0;
        } else if (ConsumeChannel.CUSTOM.getName().equals(consumeList.get(position).type)) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(MemberConsumeViewHolder holder, int position) {
        holder.bind(this.consumeList.get(position), this.context, this.detailList);
    }

    @Override
    public MemberConsumeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MemberConsumeViewHolder holder;
        // 0 builds a DateViewHolder, 2 a CustomItemViewHolder, and any other value a
        // ConsumeViewHolder.
        if (viewType == 0) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.brivanor_custom_recyclerview_footer, parent, false);
            holder = new MemberConsumeViewHolder.DateViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.member_custom_list_item, parent, false);
            holder = new MemberConsumeViewHolder.CustomItemViewHolder(view);
        } else {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.brivanor_custom_item, parent, false);
            holder = new MemberConsumeViewHolder.ConsumeViewHolder(view);
        }
        return holder;
    }
}
