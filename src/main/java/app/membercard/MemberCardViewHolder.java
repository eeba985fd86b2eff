/*
 * Binds one member card row from a MemberCardData: the constructor looks up the child views once,
 * and bind2 sets their visibility, text, colors and click listeners on each bind. bind2 runs
 * independent sections in order: loyalty points, sticker points, favorite store, background
 * gradient, member info and barcode. Each section reads its own part of the data and the display
 * settings. The member info section shows either a tier layout or a plain layout, chosen by isCRM,
 * and only the tier layout gets an expiration line and a level explanation listener. Taps go to
 * MemberCardClickListener and FavoriteStoreClickListener, which read this holder's views back to
 * get a Context.
 */
package app.membercard;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.BaseViewHolder;
import app.config2.AppConfig;
import app.membercard3.MemberCardData;
import app.resources8.AppContext;
import com.torlanix.R;
import app.resources8.DrawableIds;
import app.resources8.StringResourceIds;
import app.resources8.ThemeIds;
import app.resources8.ViewIds;
import app.util2.NumberFormatUtils;
import app.util2.StringUtilsKt;
import app.util3.DateUtils;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.StickerPointInfo;
import com.torlanix.data.model.brivanor.VipShopMemberCard;
import com.torlanix.ui.MemberCardView;
import viewutil.RankIconBinder;
import brivanor.RegistrationSettingUtils;
import preferences.ShopInfoPreferences;
import theme.ThemeManager;

import java.util.TimeZone;

public class MemberCardViewHolder extends BaseViewHolder {
  public View rootView;
  public MemberCardView memberCardView;
  public TextView usernameText;
  public TextView levelText;
  public TextView expirationDateText;
  public ImageView levelExplanationIcon;
  public TextView nonCrmUsernameText;
  public TextView nonCrmLevelText;
  public View memberInfoLayout;
  public View nonCrmInfoLayout;
  public ConstraintLayout loyaltyPointLayout;
  public TextView loyaltyPointText;
  public TextView loyaltyArrowText;
  public LinearLayout favStoreLayout;
  public TextView favStoreNameText;
  public TextView favStoreArrowText;
  public ConstraintLayout stickerPointLayout;
  public TextView stickerPointText;
  /**
   * Preferences wrapper whose stored string supplies the plain card's level text.
   */
  public ShopInfoPreferences sharedPrefsHelper;

  public MemberCardViewHolder(View itemView) {
    super(itemView);
    // Kept as its own field because the loyalty point listener reads its Context through it and
    // bind2 replaces its background.
    this.rootView = itemView;
    memberCardView = itemView.findViewById(ViewIds.membercard_card_view);
    usernameText = itemView.findViewById(ViewIds.membercard_username_text);
    levelText = itemView.findViewById(ViewIds.membercard_level_text);
    expirationDateText = itemView.findViewById(ViewIds.membercard_expiration_date);
    levelExplanationIcon = itemView.findViewById(ViewIds.membercard_level_explanation);
    nonCrmUsernameText = itemView.findViewById(ViewIds.membercard_username_text_non_crm);
    nonCrmLevelText = itemView.findViewById(ViewIds.membercard_level_text_non_crm);
    memberInfoLayout = itemView.findViewById(ViewIds.membercard_info_layout);
    nonCrmInfoLayout = itemView.findViewById(ViewIds.membercard_info_layout_non_crm);
    loyaltyPointLayout = itemView.findViewById(ViewIds.membercard_loyalty_point_view);
    loyaltyPointText = itemView.findViewById(ViewIds.membercard_loyalty_point);
    loyaltyArrowText = itemView.findViewById(ViewIds.membercard_loyalty_arrow);
    favStoreLayout = itemView.findViewById(ViewIds.membercard_fav_store_view);
    TextView favStoreTitleText = itemView.findViewById(ViewIds.membercard_fav_store_title);
    favStoreNameText = itemView.findViewById(ViewIds.membercard_fav_store_name);
    favStoreArrowText = itemView.findViewById(ViewIds.membercard_fav_store_arrow);
    stickerPointLayout = itemView.findViewById(ViewIds.membercard_sticker_point_layout);
    stickerPointText = itemView.findViewById(ViewIds.membercard_sticker_point);
    // Created once per holder, so every bind reuses the same preferences wrapper.
    sharedPrefsHelper = new ShopInfoPreferences(itemView.getContext());
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void bind2(Object object, int position) {
    // The adapter must pass a MemberCardData here; any other object makes the cast throw
    // ClassCastException.
    MemberCardData memberCardData = (MemberCardData) object;

    int nonCrmTextColor = AppContext.getResources().getColor(R.color.font_member_card);
    // The resource color is handed to the theme manager together with a default sub theme color
    // resource, and the result colors both texts of the plain layout.
    nonCrmTextColor = ThemeManager.getInstance().resolveSubThemeColor(nonCrmTextColor, R.color.default_sub_theme_color);
    int titleTextColor = AppContext.getResources().getColor(R.color.font_Title_on11Color);
    // The themed title color is used for the loyalty arrow and the tier level text.
    titleTextColor = ThemeManager.getInstance().getTitleColor(titleTextColor);

    // The loyalty layout is touched only when the display settings allow loyalty info, and it is
    // shown only if both the point data and its total are non-null.
    if (memberCardData.getVipMemberDisplaySettingsData().IsShowLoyaltyPointInfo) {
      boolean isTotalBalancePointFilled = false;
      if (memberCardData.getTotalBalancePointData() != null) {
        if (memberCardData.getTotalBalancePointData().getTotalBalancePoint() != null) {
          isTotalBalancePointFilled = true;
        }
      }
      if (isTotalBalancePointFilled) {
          loyaltyPointLayout.setVisibility(View.VISIBLE);
          // The total is passed through the number formatting utility before it is displayed.
          loyaltyPointText.setText(NumberFormatUtils.convertNumCalculatorPrice(memberCardData.getTotalBalancePointData().getTotalBalancePoint()));
          loyaltyArrowText.setTextColor(titleTextColor);
          // Type 0 sends a tap to the loyalty point route.
          loyaltyPointLayout.setOnClickListener(new MemberCardClickListener(this, 0));
      } else {
          loyaltyPointLayout.setVisibility(View.GONE);
      }
    }

    StickerPointInfo stickerPointInfo = memberCardData.getStickerPointInfo();
    // The Boolean flag is checked for null before it is unboxed, so a missing flag hides the
    // layout instead of throwing.
    if (stickerPointInfo != null
            && stickerPointInfo.getShouldShowStickerPoint() != null
            && stickerPointInfo.getShouldShowStickerPoint()) {
      this.stickerPointLayout.setVisibility(View.VISIBLE);
      // A missing point count is shown as 0 and does not hide the layout.
      String stickerPoint = stickerPointInfo.getStickerPoint() == null
              ? 0 + "" : NumberFormatUtils.convertNumCalculatorPrice(stickerPointInfo.getStickerPoint()) + "";
      this.stickerPointText.setText(stickerPoint);
    } else {
      this.stickerPointLayout.setVisibility(View.GONE);
    }

    if (memberCardData.getVipMemberDisplaySettingsData().IsEnableFavoriteLocation) {
      favStoreLayout.setVisibility(View.VISIBLE);
      // A null location or a blank name counts as no favorite. In that case the row keeps its
      // current text and colors, and a tap opens the picker with nothing preselected. Otherwise
      // the name is shown in black, and a tap opens the picker for the stored location.
      if (memberCardData.getVipMemberInfo().getFavoriteLocation() == null ||
              StringUtilsKt.isBlankOrNull(memberCardData.getVipMemberInfo().getFavoriteLocation().getName())) {
          favStoreLayout.setOnClickListener(new MemberCardClickListener(this, 1));
      } else {
          favStoreNameText.setText(memberCardData.getVipMemberInfo().getFavoriteLocation().getName());
          favStoreNameText.setTextColor(itemView.getContext().getResources().getColor(R.color.cms_color_black));
          favStoreArrowText.setTextColor(itemView.getContext().getResources().getColor(R.color.cms_color_black));
          // This is the only place type 0 is attached, and here the location is known to be
          // non-null, which that listener relies on.
          favStoreLayout.setOnClickListener(new FavoriteStoreClickListener(this, memberCardData, 0));
      }
    }

    // A new two-color linear gradient is built on every bind from the themed background and
    // gradient colors, and it replaces the row background.
    GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setColors(new int[]{
      ThemeManager.getInstance().getBackgroundColor(AppContext.getResources().getColor(R.color.bg_stylecolor)),
      ThemeManager.getInstance().getBackgroundColor(AppContext.getResources().getColor(R.color.bg_gradient))
    });
    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    gradientDrawable.setGradientRadius(270);
    rootView.setBackground(gradientDrawable);

    // The tier path needs getCrmMemberTier to be non-null. It shows the tier card image and name,
    // the member's full name or a welcome text, and an expiration line.
    if (memberCardData.isCRM()) {
      memberInfoLayout.setVisibility(View.VISIBLE);
      nonCrmInfoLayout.setVisibility(View.GONE);
      memberCardView.setCardImg(memberCardData.getCrmMemberTier().MemberCardImagePath);
      levelText.setText(memberCardData.getCrmMemberTier().MemberCardName);
      levelText.setTextColor(titleTextColor);

      if (!StringUtilsKt.isBlankOrNull(memberCardData.getVipMemberInfo().getFullName())) {
        usernameText.setText(memberCardData.getVipMemberInfo().getFullName());
      } else {
        // Given an int resource id, setText shows that string resource, here the welcome text.
        usernameText.setText(StringResourceIds.brivanor_hello_welcom);
      }

      usernameText.setTextColor(ThemeManager.getInstance().getUsernameColor(AppContext.getResources().getColor(R.color.font_Title_on11Color)));

      TorlanixDate endDate = memberCardData.getCrmMemberTier().EndDateTime;
      String expirationString;
      // A tier that matches the lowest card level is shown as permanent instead of with a date,
      // and endDate is dereferenced only in the else branch.
      if (RegistrationSettingUtils.isTierMatchingLowestCardLevel(memberCardData.getCrmMemberTier(), memberCardData.getCrmShopMemberCardData())) {
        expirationString = AppContext.getResources().getString(StringResourceIds.member_level_permanent);
      } else {
        // The zone id is "GMT" followed by the date's own offset string, so the shown day follows
        // the data's zone and not the device's. For example, an offset of "+08:00" gives
        // GMT+08:00. TimeZone.getTimeZone returns GMT for an id it cannot parse.
        String endTimeString = DateUtils.formatDate(endDate.getTimeLong(),
            DateUtils.getDatePattern(),
            TimeZone.getTimeZone("GMT" + endDate.getTimezone()));
        expirationString = endTimeString;
      }

      // Whichever string was chosen, the date or the permanent text, is inserted into the
      // expiration format resource.
      String membercardExpirationText = AppContext.getResources().getString(StringResourceIds.brivanor_membercard_expiration, expirationString);
      expirationDateText.setText(membercardExpirationText);
      expirationDateText.setTextColor(ThemeManager.getInstance().getExpirationColor(AppContext.getResources().getColor(R.color.font_Title_on11Color)));

      // Type 1 opens the member level explanation with the tier, the card data and the tier
      // calculation description.
      levelExplanationIcon.setOnClickListener(new FavoriteStoreClickListener(this, memberCardData, 1));
      levelExplanationIcon.setBackground(RankIconBinder.getTintedIcon(
              DrawableIds.icon_member_card_level,
              ThemeManager.getInstance().getIconColor(AppContext.getResources().getColor(R.color.font_Title_on11Color)),
              ThemeManager.getInstance().getIconColor(AppContext.getResources().getColor(R.color.font_Title_on11Color))
      ));
    } else {
      memberInfoLayout.setVisibility(View.GONE);
      nonCrmInfoLayout.setVisibility(View.VISIBLE);
      // The plain path uses a fixed card image, the member's full name or a welcome text, and a
      // level line built by inserting the stored shop info string into a format resource.
      memberCardView.setCardImg(ThemeIds.bg_sidebar_card);

      if (!StringUtilsKt.isBlankOrNull(memberCardData.getVipMemberInfo().getFullName())) {
        nonCrmUsernameText.setText(memberCardData.getVipMemberInfo().getFullName());
      } else {
        nonCrmUsernameText.setText(StringResourceIds.brivanor_hello_welcom);
      }
      nonCrmLevelText.setText(AppContext.getResources()
              .getString(StringResourceIds.membercard_card_name_non_crm,
                      sharedPrefsHelper.preferences.getString("com.torlanix.shopinfo.key", "")));
      nonCrmUsernameText.setTextColor(nonCrmTextColor);
      nonCrmLevelText.setTextColor(nonCrmTextColor);
    }

    // The barcode is shown only when the card exists, barcodes are enabled, a barcode value is
    // present and isMemberBarcodeEnabled is on; otherwise the card click is disabled as well.
    boolean hasBarcode = false;
    VipShopMemberCard vipShopMemberCard = memberCardData.getVipShopMemberCard();
    if (vipShopMemberCard != null) {
      AppConfig instance = AppConfig.instance;

      if (instance.getBarcodeEnabled() &&
              !StringUtilsKt.isBlankOrNull(vipShopMemberCard.getBarcodeValue()) &&
              instance.isMemberBarcodeEnabled()) {
        hasBarcode = true;
      }
    }

    // The icon visibility and the card click are switched together, so the card can be tapped
    // exactly when the barcode icon shows.
    if (hasBarcode) {
      memberCardView.barcodeIcon.setVisibility(View.VISIBLE);
      memberCardView.setEnableClick(true);
    } else {
      memberCardView.barcodeIcon.setVisibility(View.GONE);
      memberCardView.setEnableClick(false);
    }
  }
}
