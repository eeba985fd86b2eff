/*
 * Home section built from a ShopHomeTemplateComponent; getViews and createView return null and
 * attachView drops its view, so it yields no views while still labelled by AdCode or
 * ComponentName.
 */
package app.home.section;

import android.view.LayoutInflater;
import android.view.View;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

import java.util.List;

public class HomeSectionTypeI extends HomeSection {

    public HomeSectionTypeI(ShopHomeTemplateComponent data) {
        super(data);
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
