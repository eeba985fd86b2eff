/*
 * Base for home-page sections: the data field holds either a ShopHomeTemplateComponent or, through
 * the Context constructor, a LayoutInflater. Subclasses build each view with createView, keep it
 * through attachView and return the kept views from getViews.
 */
package app.home.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

import java.util.List;

import app.util2.StringUtilsKt;

public abstract class HomeSection {

    public Object data;

    public HomeSection(ShopHomeTemplateComponent data) {
        this.data = data;
    }

    public HomeSection(Context context) {
        this.data = LayoutInflater.from(context);
    }

    /**
     * Returns AdCode unless isBlankOrNull flags it, otherwise the component name.
     */
    public String getAdCodeOrName() {
        if (!StringUtilsKt.isBlankOrNull((((ShopHomeTemplateComponent) data).AdCode))) {
            return (((ShopHomeTemplateComponent) data).AdCode);
        }
        return getComponentName();
    }

    public String getComponentName() {
        return ((ShopHomeTemplateComponent) data).ComponentName;
    }

    public abstract List<View> getViews();

    public abstract void attachView(View view);

    public abstract View createView(LayoutInflater inflater, int position);
}
