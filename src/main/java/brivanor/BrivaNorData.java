/*
 * Groups the member-area models in one plain holder of public fields: display settings, points,
 * tier, card, gifts, shipping status, link and free text. Other code fills and reads these fields,
 * and no field is set here.
 */
package brivanor;

import androidx.annotation.Nullable;

import com.torlanix.data.model.brivanor.CrmMemberTierData;
import com.torlanix.data.model.brivanor.CrmShopMemberCard;
import com.torlanix.data.model.brivanor.FullCostGift;
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode;
import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.data.model.brivanor.ShippingStatus;
import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.brivanor.VipMemberData;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberDisplayLink;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;

public class BrivaNorData {
    public VIPMemberDisplaySettings displaySettings;
    public BrivanorSettingListReturnCode settingListReturnCode;
    public PresentStatus presentStatus;
    /**
     * This is the only field marked nullable, so readers must check it before use.
     */
    @Nullable
    public PromotionDiscount promotionDiscount;
    public TotalBalancePointData totalBalancePoint;
    public CrmMemberTierData memberTierData;
    public PresentStatus presentStatus2;
    public VipMemberDataRoot dataRoot;
    public PresentStatus presentStatus3;
    public FullCostGift fullCostGift;
    public CrmShopMemberCard shopMemberCard;
    public ShippingStatus shippingStatus;
    public VipMemberDisplayLink displayLink;
    public String text;

    /**
     * Unwraps the datum held by dataRoot; dataRoot must be assigned first, because a null root
     * throws NullPointerException here.
     */
    public VipMemberData getVipMemberData() {
        return this.dataRoot.getDatum();
    }
}
