/*
 * Answers yes-or-no questions about a member's registration settings and tier.
 * isRegistrationSettingEnabled is the gate: each registration check first calls it and returns
 * false when the member, its entity or the enable flag is missing. After that gate, each check
 * reads the opt-in and required-profile flags or the profile columns.
 * isTierMatchingLowestCardLevel compares a tier's card level with the lowest Level among the
 * shop's cards. isNormalTier matches a tier name against MemberStatusType.Normal.
 */
package brivanor;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.CrmShopMemberCardData;
import com.torlanix.data.model.brivanor.MemberCardInfo;
import com.torlanix.data.model.brivanor.Profile;
import com.torlanix.data.model.brivanor.RegistrationSettingEntity;
import com.torlanix.data.model.brivanor.RegistrationSettingMember;

import app.util3.DateUtils;
import com.torlanix.brivanor.MemberStatusType;

import java.util.TimeZone;

public class RegistrationSettingUtils {

    /**
     * Returns true at the first column in use whose value is null or empty; null columns and
     * unused columns are skipped. Example: columns [unused with "", used with "x", used with ""]
     * give true at the third, while a null column list gives false.
     */
    public static boolean hasUnfilledRequiredProfile(RegistrationSettingMember registrationSettingMember) {
        if (!isRegistrationSettingEnabled(registrationSettingMember) || registrationSettingMember.getRegistrationSettingEntity() == null) {
            return false;
        }

        RegistrationSettingEntity registrationSettingEntity = registrationSettingMember.getRegistrationSettingEntity();
        if (registrationSettingEntity.getRequiredProfile() == null || registrationSettingEntity.getRequiredProfile().getColumnList() == null) {
            return false;
        }

        for (Profile profile : registrationSettingEntity.getRequiredProfile().getColumnList()) {
            if (profile == null || !profile.isUsing()) {
                continue;
            }

            if (profile.getValue() == null || profile.getValue().equals("")) {
                return true;
            }
        }

        return false;
    }

    /**
     * When the gate fails, the result is false whatever the opt-in default is; otherwise it is the
     * opt-in object's default value.
     */
    public static boolean isOptInDefaultEnabled(RegistrationSettingMember registrationSettingMember) {
        if (!isRegistrationSettingEnabled(registrationSettingMember) || registrationSettingMember.getRegistrationSettingEntity() == null) {
            return false;
        }

        RegistrationSettingEntity registrationSettingEntity = registrationSettingMember.getRegistrationSettingEntity();
        return registrationSettingEntity.getOptIn().getDefault();
    }

    /**
     * Together with isOptInOnly and isRequiredProfileOnly, this splits enabled settings by their
     * two flags; when both flags are off, all three return false.
     */
    public static boolean isOptInAndRequiredProfileEnabled(RegistrationSettingMember registrationSettingMember) {
        if (!isRegistrationSettingEnabled(registrationSettingMember) || registrationSettingMember.getRegistrationSettingEntity() == null) {
            return false;
        }

        RegistrationSettingEntity registrationSettingEntity = registrationSettingMember.getRegistrationSettingEntity();
        return registrationSettingEntity.isEnableOptIn() && registrationSettingEntity.isEnableRequiredProfile();
    }

    /**
     * A null member or entity gives false, so callers may pass null without checking first.
     */
    public static boolean isRegistrationSettingEnabled(RegistrationSettingMember registrationSettingMember) {
        if (registrationSettingMember == null || registrationSettingMember.getRegistrationSettingEntity() == null) {
            return false;
        }

        RegistrationSettingEntity registrationSettingEntity = registrationSettingMember.getRegistrationSettingEntity();
        return registrationSettingEntity.isEnableRegistrationSetting();
    }

    /**
     * memberTierData and its EndDateTime are dereferenced without checks, so both must be
     * non-null; shopMemberCardData may be null.
     */
    public static boolean isTierMatchingLowestCardLevel(CrmMemberTier memberTierData, CrmShopMemberCardData shopMemberCardData) {
        TorlanixDate endDateTime = memberTierData.EndDateTime;
        // The end time is formatted with the app date pattern in a zone named by prefixing the
        // date's own timezone text with GMT.
        if (!DateUtils.formatDate(endDateTime.getTimeLong(), DateUtils.getDatePattern(),
                TimeZone.getTimeZone(new StringBuilder("GMT").append(endDateTime.getTimezone()).toString()))
                .startsWith("9999")) {
            // Starts at Integer.MAX_VALUE so any card lowers it. Example: levels 3, 1 and 2 give
            // 1, so a tier at level 1 matches and one at level 2 does not. With a null or empty
            // list the value stays MAX_VALUE.
            int lowestLevel = Integer.MAX_VALUE;
            if (shopMemberCardData != null && shopMemberCardData.MemberCardList != null) {
                for (MemberCardInfo memberCardInfo : shopMemberCardData.MemberCardList) {
                    if (memberCardInfo.Level < lowestLevel) {
                        lowestLevel = memberCardInfo.Level;
                    }
                }
            }

            return memberTierData.MemberCardLevel == lowestLevel;
        }

        // An end date whose formatted text begins with 9999 returns true without looking at card
        // levels.
        return true;
    }

    /**
     * True only when opt-in is enabled and required profile is not.
     */
    public static boolean isOptInOnly(RegistrationSettingMember registrationSettingMember) {
        if (!isRegistrationSettingEnabled(registrationSettingMember) || registrationSettingMember.getRegistrationSettingEntity() == null) {
            return false;
        }

        RegistrationSettingEntity registrationSettingEntity = registrationSettingMember.getRegistrationSettingEntity();
        return registrationSettingEntity.isEnableOptIn() && !registrationSettingEntity.isEnableRequiredProfile();
    }

    /**
     * True only when required profile is enabled and opt-in is not.
     */
    public static boolean isRequiredProfileOnly(RegistrationSettingMember registrationSettingMember) {
        if (!isRegistrationSettingEnabled(registrationSettingMember) || registrationSettingMember.getRegistrationSettingEntity() == null) {
            return false;
        }

        RegistrationSettingEntity registrationSettingEntity = registrationSettingMember.getRegistrationSettingEntity();
        return !registrationSettingEntity.isEnableOptIn() && registrationSettingEntity.isEnableRequiredProfile();
    }

    public static boolean isNormalTier(String tier) {
        // A null tier counts as normal; otherwise the name is compared with Normal ignoring case,
        // so "NORMAL" and "normal" both match.
        return tier == null || MemberStatusType.Normal.getName().equalsIgnoreCase(tier);
    }
}
