/*
 * Turns a tapped recommended info item into navigation. The route is built from the item's type
 * and id plus the fragment's actionbarTitle, then started from the fragment's host activity, which
 * is looked up at click time.
 */
package app.infomodule4;

import androidx.fragment.app.FragmentActivity;

import infomodule.InfoModuleAdapter;
import app.infomodule5.InfoModuleRecommend;
import app.router2.ActivityNavigator;
import com.torlanix.module.infomodule.ui.list.InfoModuleListFragment;

public class InfoModuleClickListener implements InfoModuleAdapter.OnItemClickListener {

    public final InfoModuleListFragment fragment;

    public InfoModuleClickListener(InfoModuleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(InfoModuleRecommend item) {
        FragmentActivity activity = fragment.getActivity();
        ActivityNavigator.route(item.getType(), item.getId(), fragment.actionbarTitle).navigate(activity);
    }
}
