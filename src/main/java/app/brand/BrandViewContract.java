package app.brand;

import android.app.Activity;

import com.torlanix.data.model.brand.CustomizeBrandData;
import com.torlanix.data.model.brand.OuterPoint;

/**
 * The brand block of the shop main page: bound with the brand identity and the member's outer
 * points, refreshed on resume and shown once there is something to show.
 */
public interface BrandViewContract {

    void bind(Activity activity, CustomizeBrandData brandData, OuterPoint outerPoint);

    void onResume();

    void show();
}
