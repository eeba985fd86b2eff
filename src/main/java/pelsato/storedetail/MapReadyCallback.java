/*
 * Sets up the store map once Google Maps is ready. It records the map on the fragment, rebuilds an
 * overlay holding a current-location button and a navigation image, requests location permissions,
 * and, when the fragment has stores, wires the marker and info-window listeners, adds a marker for
 * each store with coordinates, and positions the camera. The fragment is the shared state: the
 * listeners created here read and write its selectedStore, imageView, markerEntries and
 * selectedEntry.
 */
package pelsato.storedetail;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.torlanix.MapViewTranslateYBehavior;
import com.torlanix.base.helper.RxPermissionChecker;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.pelsato.dotNet.CustomMapFragment;
import com.torlanix.pelsato.dotNet.InfoWindowClickListener;

import app.category.ClickHandler;
import app.resources8.DrawableIds;
import app.resources8.StringResourceIds;
import app.util2.LayoutInflaterHelper;
import kotlin.jvm.functions.Function0;
import app.cache.gh.NavigationHelper;
import th.Permission;
import kotlin.Unit;
import snackbar.SnackbarHelper;

public class MapReadyCallback implements OnMapReadyCallback {
    public final CustomMapFragment fragment;

    public MapReadyCallback(CustomMapFragment f) {
        this.fragment = f;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first so the fragment methods called below and the listeners can reach the map.
        fragment.googleMap = googleMap;
        if (fragment.viewContainer != null) {
            // Removes the overlay left by an earlier call before the field is replaced below;
            // without this the old layout would stay attached next to the new one.
            fragment.viewContainer.removeView(fragment.coordinatorLayout);
        }

        if (fragment.viewContainer != null) {
            ImageView currentLocationTop = new ImageView(fragment.getContext());
            // Tapping this button frames the selected store together with the current position.
            currentLocationTop.setOnClickListener(new CameraBoundsClickListener(fragment, googleMap));
            currentLocationTop.setImageResource(DrawableIds.icon_location_position);

            // Kept on the fragment because the marker and info-window listeners switch its
            // visibility and clickability.
            fragment.imageView = new ImageView(fragment.getContext());
            fragment.imageView.setOnClickListener(fragment.directionsClickListener);
            fragment.imageView.setImageResource(DrawableIds.icon_location_navigate);

            LinearLayout linearLayout = new LinearLayout(fragment.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            // The column fills the coordinator and is governed by MapViewTranslateYBehavior; its
            // gravity stacks both buttons at the bottom right.
            layoutParams.setBehavior(new MapViewTranslateYBehavior());
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);

            LinearLayout.LayoutParams currentLocationParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Margins are in raw pixels: 30 from the right edge, with 25 below the location button
            // and 40 below the navigation image, which sits lowest.
            currentLocationParam.setMargins(0, 0, 30, 25);
            currentLocationTop.setLayoutParams(currentLocationParam);

            LinearLayout.LayoutParams navigationParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            navigationParam.setMargins(0, 0, 30, 40);
            fragment.imageView.setLayoutParams(navigationParam);

            linearLayout.addView(currentLocationTop);
            linearLayout.addView(fragment.imageView);

            // A new CoordinatorLayout is made on each call and becomes the anchor for the
            // permission snackbar below.
            fragment.coordinatorLayout = new CoordinatorLayout(fragment.getContext());
            FrameLayout.LayoutParams coordinatorParam = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            fragment.coordinatorLayout.setLayoutParams(coordinatorParam);
            fragment.coordinatorLayout.addView(linearLayout);
            fragment.viewContainer.addView(fragment.coordinatorLayout);

            // INVISIBLE rather than GONE keeps the button's space, so the navigation image stays
            // where it is.
            if (!LayoutInflaterHelper.isLocationEnabled(fragment.getContext())) {
                currentLocationTop.setVisibility(View.INVISIBLE);
            }
        }

        // The request runs before the store check, so it happens even with an empty shop list.
        fragment.permissionChecker.requestPermissionsWithRationale(
                fragment.requireActivity(),
                new RxPermissionChecker.PermissionListener() {
                    @Override
                    public void onAllGranted() {
                    }

                    @Override
                    public void onPermissionsReady() {
                        NavigationHelper.openAppSettings(fragment.requireActivity(), 999);
                    }

                    @Override
                    public void onShowRationale(@NonNull Function0<Unit> callback) {
                    }

                    @Override
                    public void onRationaleNeeded(@NonNull Function0<Unit> callback) {
                        // The snackbar stays until dismissed; its OK action wraps the rationale
                        // callback in a ClickHandler, and the instance is kept on the fragment.
                        fragment.snackbar = Snackbar.make(fragment.coordinatorLayout,
                                        StringResourceIds.location_permission_snackbar_allow_position_info,
                                        Snackbar.LENGTH_INDEFINITE)
                                .setAction(fragment.getString(StringResourceIds.ok),
                                        new ClickHandler(callback, 3));
                        SnackbarHelper.applyStyle(fragment.snackbar);
                        fragment.snackbar.show();
                    }

                    @Override
                    public void onPermissionResult(@NonNull Permission p) {
                        // Either the fine or the coarse location permission starts location
                        // updates; results for other permissions are ignored.
                        if(p.name.equals("android.permission.ACCESS_FINE_LOCATION")
                                || p.name.equals("android.permission.ACCESS_COARSE_LOCATION")){
                            fragment.locationManager.startLocationUpdates();
                        }
                    }


                },
                RxPermissionChecker.Companion.getLOCATION_PERMISSIONS());

        // Marker setup and camera moves happen only when there is at least one store.
        if (fragment.shopList.size() > 0) {
            if (googleMap != null) {
                googleMap.getUiSettings().setZoomControlsEnabled(false);
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                // These listeners share the fragment: a marker tap sets selectedStore and shows
                // the navigation image, and closing an info window hides it again.
                googleMap.setOnInfoWindowCloseListener(new InfoWindowCloseListener(fragment));
                googleMap.setOnMarkerClickListener(new MarkerClickListener(fragment));
                googleMap.setOnInfoWindowClickListener(new InfoWindowClickListener(fragment));
                // After the loop this holds the id of the last marker added, or stays empty when
                // no store has both coordinates.
                String lastMarkerId = "";
                for (LocationListDataList location : fragment.shopList) {
                    // Stores missing either coordinate get no marker; a non-numeric coordinate
                    // string makes parseDouble throw NumberFormatException out of this callback.
                    if (location.getLatitude() != null && location.getLongitude() != null) {
                        LatLng position = new LatLng(Double.parseDouble(location.getLatitude()),
                                Double.parseDouble(location.getLongitude()));
                        Marker marker = googleMap.addMarker(new MarkerOptions().position(position)
                                .title(location.getName()).snippet(location.getAddress()));
                        MarkerData markerData = new MarkerData(marker, location);
                        // Keyed by marker id so the click listener can find the store behind a
                        // tapped marker.
                        fragment.markerEntries.put(marker.getId(), markerData);
                        lastMarkerId = marker.getId();
                        // Only the first marker added becomes selectedEntry, and only if none was
                        // set before. Example: stores A (no coordinates), B and C give markers for
                        // B and C; selectedEntry is B's data while lastMarkerId is C's id.
                        if (fragment.selectedEntry == null) {
                            fragment.selectedEntry = markerData;
                        }
                    }
                }
                // On the store detail page, open the info window of the last added marker and focus on it
                if (fragment.shopType == CustomMapFragment.ShopType.SHOP_TYPE_DETAIL) {
                    // If no store had coordinates the lookup by the empty id returns null and no
                    // marker is focused.
                    MarkerData markerData = fragment.markerEntries.get(lastMarkerId);
                    if (markerData != null) {
                        markerData.marker.showInfoWindow();
                        // 15 is the zoom level; the false flag is passed through to
                        // moveCameraTo (isAnimate).
                        fragment.moveCameraTo(googleMap, markerData.marker.getPosition().latitude,
                                markerData.marker.getPosition().longitude, false, 15);
                    }
                }
            }
            // These run for any non-empty list, outside the null check on googleMap; the camera
            // moves to the target only while infoWindowShown is false.
            fragment.placeMarker(fragment.getCurrentLocation(), googleMap);
            if (!fragment.infoWindowShown) {
                fragment.moveCameraToTarget(googleMap);
            }
        }
    }
}
