/*
 * Maps mobile home special-page slots to analytics label strings read through AppContext
 * resources. getGaLabel matches a full slot key of the form "MobileHome_" plus an enum name and
 * groups related slots under one label. getLegacyFaLabel strips the prefix before the first
 * underscore, resolves the rest as a SpecialPageSlot constant, and returns one label per slot.
 */
package mobilehome.label;

import app.payment.SpecialPageSlot;
import app.resources8.AppContext;
import app.resources8.StringResourceIds;

public class MobileHomeLabels {

	/**
	 * Each comparison puts the constant key on the left, so a null slot matches nothing and falls
	 * through to the empty label.
	 */
	public static String getGaLabel(String slot) {
		if (("MobileHome_" + SpecialPageSlot.SpBanner.name()).equals(slot)) {
			return AppContext.getResources().getString(StringResourceIds.ga_label_sp_banner);
		}
		else if (("MobileHome_" + SpecialPageSlot.SpThemeAAd.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpThemeBAd.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpThemeCAd.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpThemeDAd.name()).equals(slot)
		) {
			return AppContext.getResources().getString(StringResourceIds.ga_label_sp_theme_ad);
		}
		else if (("MobileHome_" + SpecialPageSlot.SpThemeAPd.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpThemeBPd.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpThemeCPd.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpThemeDPd.name()).equals(slot)
		) {
			return AppContext.getResources().getString(StringResourceIds.ga_label_sp_theme_pd);
		}
		else if (("MobileHome_" + SpecialPageSlot.SpHotSpotAAd.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpHotSpotBAd.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpHotSpotEAd.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpHotSpotFAd.name()).equals(slot)
		) {
			return AppContext.getResources().getString(StringResourceIds.ga_label_sp_hotspot_ad);
		}
		else if (("MobileHome_" + SpecialPageSlot.SpHotSpotAText.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpHotSpotBText.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpHotSpotEText.name()).equals(slot)
			|| ("MobileHome_" + SpecialPageSlot.SpHotSpotFText.name()).equals(slot)
		) {
			return AppContext.getResources().getString(StringResourceIds.ga_label_sp_hotspot_text);
		}
		else if (("MobileHome_" + SpecialPageSlot.SpBlogOfficial.name()).equals(slot)) {
			return AppContext.getResources().getString(StringResourceIds.ga_label_sp_blog_official);
		}
		else if (("MobileHome_" + SpecialPageSlot.SpRcmdCatOfficial.name()).equals(slot)) {
			return AppContext.getResources().getString(StringResourceIds.ga_label_sp_rcmd_cat_official);
		}
		else {
			// Any key that matches no group, including keys for SpecialPageSlot constants not
			// listed here, gets the empty-slot label.
			return AppContext.getResources().getString(StringResourceIds.ga_label_sp_empty);
		}
	}

	public static String getLegacyFaLabel(String archiveSettingKey) {
		// Everything after the first underscore is kept. "MobileHome_SpBanner" becomes "SpBanner",
		// while a key with no underscore gives indexOf -1 + 1 = 0 and is kept whole.
		String slot = archiveSettingKey.substring(archiveSettingKey.indexOf("_") + 1);
		String faLable = "";

		// valueOf throws IllegalArgumentException when the stripped text is not exactly a
		// SpecialPageSlot constant name, and a null key fails with NullPointerException when
		// indexOf is called on it.
		switch (SpecialPageSlot.valueOf(slot)) {
			case SpBanner:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_banner);
				break;
			case SpThemeAAd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_sp_theme_a_ad);
				break;
			case SpThemeAPd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_sp_theme_a_pd);
				break;
			case SpThemeBAd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_sp_theme_b_ad);
				break;
			case SpThemeBPd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_sp_theme_b_pd);
				break;
			case SpThemeCAd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_sp_theme_c_ad);
				break;
			case SpThemeCPd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_sp_theme_c_pd);
				break;
			case SpThemeDAd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_sp_theme_d_ad);
				break;
			case SpThemeDPd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_sp_theme_d_pd);
				break;
			case SpHotSpotAAd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_hotspot_a_ad);
				break;
			case SpHotSpotBAd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_hotspot_b_ad);
				break;
			// The E and F hotspot slots read the resources named with c and d, as the source code
			// defines.
			case SpHotSpotEAd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_hotspot_c_ad);
				break;
			case SpHotSpotFAd:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_hotspot_d_ad);
				break;
			case SpHotSpotAText:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_hotspot_a_text);
				break;
			case SpHotSpotBText:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_hotspot_b_text);
				break;
			case SpHotSpotEText:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_hotspot_c_text);
				break;
			case SpHotSpotFText:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_hotspot_d_text);
				break;
			case SpBlogOfficial:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_blog_official);
				break;
			case SpRcmdCatOfficial:
				faLable = AppContext.getResources().getString(StringResourceIds.fa_old_rcmd_official);
				break;
			// A constant with no case here leaves the label as the empty string set above.
			default:
				break;
		}

		return faLable;
	}
}
