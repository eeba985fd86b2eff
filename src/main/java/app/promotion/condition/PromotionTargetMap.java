/*
 * Keeps target ids for promotions, promotion sets, gifts and free gifts as string keys mapped to
 * themselves, and uses them to badge a tree of sidebar categories. addPromotionTargets copies a
 * promotion's target ids into whichever map the caller passes. hasPromotion checks the promotion
 * and promotion-set maps. applyPromotionType walks a CategoryItem and its nested CategoryItems,
 * setting a badge on each one.
 */
package app.promotion.condition;

import com.torlanix.data.model.promotion.Promotion;

import java.util.HashMap;

import app.badge.BadgeType;
import sidebar.CategoryItem;
import sidebar.SideBarItem;

public class PromotionTargetMap
{
	public HashMap<String, String> promotionIds = new HashMap<>();
	public HashMap<String, String> promotionSetIds = new HashMap<>();
	public HashMap<String, String> giftIds = new HashMap<>();
	public HashMap<String, String> freeGiftIds = new HashMap<>();

	public final boolean hasPromotion(int category)
	{
		// Ids are keyed as decimal strings, so an int category 12 and a Long target 12 both become
		// "12" and match.
		return promotionSetIds.containsKey(String.valueOf(category)) || promotionIds.containsKey(String.valueOf(category));
	}

	public final void addPromotionTargets(Promotion promotion,HashMap<String, String> map)
	{
		for (Long id : promotion.PromotionTargetList)
		{
			// Ids already present are skipped; since key and value are equal, putting them again
			// would change nothing.
			if (!map.containsKey(String.valueOf(id)))
			{
				map.put(String.valueOf(id), String.valueOf(id));
			}
		}
	}

	/*- 收尋目錄上促銷、免費贈品的圖示*/
	public void applyPromotionType(CategoryItem categoryItem)
	{
		{
			boolean hasPromotion = hasPromotion(categoryItem.getCategoryId());
			boolean hasFreeGift = freeGiftIds.containsKey(String.valueOf(categoryItem.getCategoryId()));

			// Promotion plus free gift wins first, then free gift alone, then promotion alone. For
			// example, a category found only in freeGiftIds gets FreeGift. Every category gets
			// some badge, None when it is in neither set, which overwrites any earlier badge.
			if (hasPromotion && hasFreeGift)
			{
				categoryItem.setBadge(BadgeType.PromotionAndFreeGift.name());
			}
			else if (freeGiftIds.containsKey(String.valueOf(categoryItem.getCategoryId())))
			{
				categoryItem.setBadge(BadgeType.FreeGift.name());
			}
			else if (hasPromotion(categoryItem.getCategoryId()))
			{
				categoryItem.setBadge(BadgeType.Promotion.name());
			}
			else
			{
				categoryItem.setBadge(BadgeType.None.name());
			}

			// A null or empty child list ends the walk here. Only CategoryItem children are
			// visited, and other SideBarItem kinds keep their badge untouched.
			if (categoryItem.getNextList() != null && categoryItem.getNextList().size() > 0)
			{
				for (SideBarItem item : categoryItem.getNextList())
				{
					if (item instanceof CategoryItem)
					{
						applyPromotionType((CategoryItem) item);
					}
				}
			}
		}
	}
}
