/*
 * Holds the attributes of a navigation brand module as Gson maps them: material references for a
 * carousel, a static banner and an unlimited-height carousel, a list of link menu entries, a
 * first-view flag and a toolbox. Plain getters and setters expose each field. The toolbox has only
 * a getter, so only deserialization fills it.
 */
package com.torlanix.data.model.cms.attribute.navibrand.one;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attributes {

    @SerializedName("carouselItems")
    @Expose
    private CarouselItems carouselItems;
    /**
     * Starts null and stays null when the JSON omits the key, so callers get null rather than an
     * empty list.
     */
    @SerializedName("customLinkListMenu")
    @Expose
    private List<CustomLinkListMenu> customLinkListMenu = null;
    /**
     * Boxed, so an absent key yields null, which differs from an explicit false.
     */
    @SerializedName("isFirstView")
    @Expose
    private Boolean isFirstView;
    @SerializedName("staticBanner")
    @Expose
    private StaticBanner staticBanner;
    @SerializedName("unlimitedHeightCarouselItems")
    @Expose
    private UnlimitedHeightCarouselItems unlimitedHeightCarouselItems;

    @SerializedName("toolbox")
    @Expose
    private ToolboxEntity toolbox;

    public CarouselItems getCarouselItems() {
        return carouselItems;
    }

    public void setCarouselItems(CarouselItems carouselItems) {
        this.carouselItems = carouselItems;
    }

    public List<CustomLinkListMenu> getCustomLinkListMenu() {
        return customLinkListMenu;
    }

    public void setCustomLinkListMenu(List<CustomLinkListMenu> customLinkListMenu) {
        this.customLinkListMenu = customLinkListMenu;
    }

    public Boolean getIsFirstView() {
        return isFirstView;
    }

    public void setIsFirstView(Boolean isFirstView) {
        this.isFirstView = isFirstView;
    }

    public StaticBanner getStaticBanner() {
        return staticBanner;
    }

    public void setStaticBanner(StaticBanner staticBanner) {
        this.staticBanner = staticBanner;
    }

    public UnlimitedHeightCarouselItems getUnlimitedHeightCarouselItems() {
        return unlimitedHeightCarouselItems;
    }

    public void setUnlimitedHeightCarouselItems(UnlimitedHeightCarouselItems unlimitedHeightCarouselItems) {
        this.unlimitedHeightCarouselItems = unlimitedHeightCarouselItems;
    }

    public ToolboxEntity getToolbox() {
        return toolbox;
    }
}
