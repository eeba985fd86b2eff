/*
 * Header section that stores a title, a sticky flag and a position next to its component; its view
 * methods return null, and its label always uses the component name, ignoring AdCode.
 */
package app.home.section;

import android.view.LayoutInflater;
import android.view.View;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

import java.util.List;

public class SectionHeaderView extends HomeSection {

    public String title;
    public boolean sticky;
    public int position;

    public SectionHeaderView(ShopHomeTemplateComponent data, String title, int position, boolean sticky) {
        super(data);
        this.title = title;
        this.sticky = sticky;
        this.position = position;
    }

    /**
     * Prefixes the name, so component name Banner gives SectionHeader_Banner even when an AdCode
     * is set.
     */
    @Override
    public String getAdCodeOrName() {
        StringBuilder sb = new StringBuilder();
        sb.append("SectionHeader_").append(getComponentName());
        return sb.toString();
    }

    @Override
    public List<View> getViews() {
        return null;
    }

    @Override
    public void attachView(View view) {

    }

    @Override
    public View createView(LayoutInflater inflater, int position) {
        return null;
    }
}
