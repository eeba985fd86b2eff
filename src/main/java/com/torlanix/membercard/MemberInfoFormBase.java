/*
 * Models a member-info form: the server-side field items, the input views built for them, and the
 * city-to-district data used for address drop-downs. Subclasses decide which items are active and
 * mandatory, from either the using/required flags or the bound flag. MemberSettingType maps each
 * column name to a default label resource. While its constants are constructed, it fills the
 * shared static customNameResIds with per-country overrides for some location columns.
 * updateDistricts reads items, districtsByCity and inputViews together, so all three must be
 * populated before it is called.
 */
package com.torlanix.membercard;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.brivanor.DatePickedListener;
import app.resources8.StringResourceIds;
import currency.CurrencySettings;

import com.torlanix.data.model.brivanor.CityArea;
import com.torlanix.data.model.brivanor.DistrictList;
import com.torlanix.data.model.brivanor.VipKeyInDisplay;
import com.torlanix.data.model.brivanor.VipKeyInDropDownEntity;
import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.brivanor.InputType;
import com.torlanix.ui.TorlaNixInputView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class MemberInfoFormBase {
    public interface FormListener {
    }

    /**
     * Null until a caller assigns it; the link spans do nothing on click while it is null.
     */
    public FormListener listener;
    public Context context;
    /**
     * Read once from CurrencySettings in the constructor, so later changes to that setting are not
     * seen by an existing form.
     */
    @VisibleForTesting
    public String countryCode;
    /**
     * Cleared on first use; this form reads it without a null check, so it must be assigned before
     * getCityValue or updateDistricts is called.
     */
    public LinearLayout layout;
    public boolean isEditable;
    public boolean isLoading;
    public List<VipMemberItemCommon> items;
    public List<CityArea> cityAreas;
    public String selectedCity;
    @VisibleForTesting
    public HashMap<String, TorlaNixInputView> inputViews = new HashMap<>();
    /**
     * Keyed by city; a city missing from this map makes updateDistricts a no-op.
     */
    public HashMap<String, List<DistrictList>> districtsByCity = new HashMap<>();
    public AppCompatCheckBox firstCheckBox;
    public AppCompatCheckBox secondCheckBox;
    public DatePickedListener formData;
    public StringListHolder selectedValues;

    public MemberInfoFormBase(Context context) {
        this.context = context;
        this.countryCode = new CurrencySettings(context).getCountryCode();
        this.selectedValues = new StringListHolder();
    }

    /**
     * Filled only as a side effect of MemberSettingType's constants being constructed, so it stays
     * empty until that enum is first used. Types without overrides get no entry.
     */
    public static HashMap<MemberInfoFormBase.MemberSettingType, HashMap<String, Integer>> customNameResIds =
        new HashMap<>();


    /**
     * Each alias is the lowercase key used in customNameResIds, which getCustomName matches after
     * lowercasing its argument.
     */
    public enum CountryCode {
        TW("tw", "886", true),
        HK("hk", "852", true),
        MY("my", "60", false),
        PX("px", "886", true),
        NONE("", "", false);

        public String countryAlias;
        public String countryCode;
        public boolean canShowDropDown;

        CountryCode(String countryAlias, String countryCode, boolean canShowDropDown) {
            this.countryAlias = countryAlias;
            this.countryCode = countryCode;
            this.canShowDropDown = canShowDropDown;
        }
    }

    /**
     * Member setting columns with their default display name, plus per-country display names for some location columns.
     */
    public enum MemberSettingType {

        ADDRESS("Address", StringResourceIds.member_setting_address),//通訊地址
        ANNUAL_INCOME("AnnualIncomeTypeDef", StringResourceIds.member_setting_annual_income),//年收入
        BIRTHDAY("Birthday", StringResourceIds.member_setting_birthday),//生日
        CELLPHONE("CellPhone", StringResourceIds.member_setting_cellphone),//行動電話
        DEPENDENTS("DependentsTypeDef", StringResourceIds.member_setting_dependents),//扶養人數
        EDUCATION("EducationTypeDef", StringResourceIds.member_setting_education),//教育程度
        EMAIL("Email", StringResourceIds.member_setting_email),//Email
        FIRST_NAME("FirstName", StringResourceIds.member_setting_first_name),//姓
        FULL_NAME("FullName", StringResourceIds.member_setting_full_name),//姓名（全）
        GENDER("GenderTypeDef", StringResourceIds.member_setting_gender),//性別
        IDENTITY_ID("IdentityCardId", StringResourceIds.member_setting_identity_id),//身分證字號
        LAST_NAME("LastName", StringResourceIds.member_setting_last_name),//名
        LOCAL_PHONE("LocalPhone", StringResourceIds.member_setting_local_phone),//市內電話
        MARIAL_STATUS("MarialStatusTypeDef", StringResourceIds.member_setting_marial_status),//婚姻狀況
        OUTER_ACCOUNT("OuterAccount", StringResourceIds.member_setting_outer_account),//外部系統帳號
        OUTER_ID("OuterId", StringResourceIds.member_setting_outer_id),//外部系統id
        OUTER_PASSWORD("OuterPassword", StringResourceIds.member_setting_outer_password),//外部系統密碼
        PROFESSION("ProfessionTypeDef", StringResourceIds.member_setting_profession),//職業

        //    New Location資料
        LOCATION_COUNTRY("LocationCountry", StringResourceIds.member_setting_location_country),//國家
        LOCATION_STATE("LocationState",
            StringResourceIds.member_setting_location_state),//地區
        LOCATION_DISTRICT("LocationDistrict", StringResourceIds.member_setting_location_district),//行政區
        LOCATION_CITY("LocationCity", StringResourceIds.member_setting_location_state),//城市
        LOCATION_ZIP_CODE("LocationZipCode", StringResourceIds.member_setting_location_zip_code),//郵遞區號
        LOCATION_ADDRESS("LocationAddress", StringResourceIds.member_setting_location_address);//地址

        private String fixedType;
        private int stringId;


        MemberSettingType(String columnName, @StringRes int stringId) {

            this.fixedType = columnName;
            this.stringId = stringId;

            // Runs once per constant during enum initialisation, registering that constant's
            // country overrides, if any, in the outer class's static map.
            initColumnDisplayNameMap(columnName);
        }

        private void initColumnDisplayNameMap(String columnName) {
            // Only the state, district, city and zip-code columns get overrides. Keys are the MY
            // and HK aliases; any other country falls back to the default label.
            switch (columnName) {
                case "LocationState": {
                    HashMap<String, Integer> countrySettingNameStringMap = new HashMap<>();
                    countrySettingNameStringMap.put(CountryCode.MY.countryAlias,
                        StringResourceIds.member_setting_location_state_state);
                    countrySettingNameStringMap.put(CountryCode.HK.countryAlias,
                        StringResourceIds.member_setting_location_state_region);
                    customNameResIds.put(this, countrySettingNameStringMap);
                    break;
                }
                case "LocationDistrict": {
                    HashMap<String, Integer> countrySettingNameStringMap = new HashMap<>();
                    countrySettingNameStringMap.put(CountryCode.MY.countryAlias,
                        StringResourceIds.member_setting_location_state);
                    countrySettingNameStringMap.put(CountryCode.HK.countryAlias,
                        StringResourceIds.member_setting_location_district_district);
                    customNameResIds.put(this, countrySettingNameStringMap);
                    break;
                }
                case "LocationCity": {
                    HashMap<String, Integer> countrySettingNameStringMap = new HashMap<>();
                    countrySettingNameStringMap.put(CountryCode.MY.countryAlias,
                        StringResourceIds.member_setting_location_state);
                    customNameResIds.put(this, countrySettingNameStringMap);
                    break;
                }

                case "LocationZipCode": {
                    HashMap<String, Integer> countrySettingNameStringMap = new HashMap<>();
                    countrySettingNameStringMap.put(CountryCode.MY.countryAlias,
                        StringResourceIds.member_setting_location_postcode);
                    customNameResIds.put(this, countrySettingNameStringMap);
                }
                // Columns with no per-country labels add nothing to the map.
                default:
                    break;
            }
        }

        public String getColumnName() {
            return fixedType;
        }

        /**
         * Looks up this constant's override map, then the lowercased country. For example,
         * LOCATION_STATE with "MY" yields the state_state resource, while "TW" finds no entry and
         * returns the default. The country must be non-null for constants that have an override
         * map.
         */
        public @StringRes
        int getCustomName(String country) {
            HashMap<String, Integer> countrySettingNameStringMap = customNameResIds.get(this);
            if (countrySettingNameStringMap != null) {
                Integer stringId = countrySettingNameStringMap.get(country.toLowerCase());
                if (stringId != null) {
                    return stringId;
                }
            }
            return this.stringId;
        }

    }

    /**
     * Returns the value of the first item whose column is either the old or the new city column,
     * which may itself be null. It returns an empty string when no such item exists.
     */
    public final String getCityValue() {
        for (VipMemberItemCommon item : items) {
            if (VipMemberItemCommon.TYPE.ADDRESS_CITY.toString().equals(item.getColumnName()) || VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString().equals(item.getColumnName())) {
                return item.getValue();
            }
        }
        return "";
    }

    /**
     * A non-static inner class, so each holder belongs to one form instance; one is created per
     * form in the constructor.
     */
    public class StringListHolder {

        public List<String> values = new ArrayList<>();

    }

    abstract public boolean isActive(VipMemberItemCommon item);

    abstract public boolean isMandatory(VipMemberItemCommon item);

    @VisibleForTesting
    public boolean hasDropDown(VipMemberItemCommon item) {
        boolean hasDropDown = false;
        if ((item.getDisplay() != null && (
            (item.getColumnType() == null && item.getDisplay().getDropDownEntities().size() > 0) ||
                (InputType.Text.name().equals(item.getColumnType()) && item.getDisplay().getDropDownEntities().size() > 0))) ||
                InputType.DropDownList.name().equals(item.getColumnType())
        ) {
            hasDropDown = true;
        }
        return hasDropDown;
    }

    public static class UsingMemberInfoForm extends MemberInfoFormBase {
        public UsingMemberInfoForm(Context context) {
            super(context);
        }

        /**
         * Active and mandatory follow separate server flags, so a field can be shown but optional.
         */
        @Override
        public boolean isActive(VipMemberItemCommon item) {
            return item.isIsUsing();
        }

        @Override
        public boolean isMandatory(VipMemberItemCommon item) {
            return item.isIsRequire();
        }
    }

    public static class BoundMemberInfoForm extends MemberInfoFormBase {
        public BoundMemberInfoForm(Context context) {
            super(context);
        }

        /**
         * Both checks use the bound flag, so in this form every active field is also mandatory.
         */
        @Override
        public boolean isActive(VipMemberItemCommon item) {
            return item.isIsBound();
        }

        @Override
        public boolean isMandatory(VipMemberItemCommon item) {
            return item.isIsBound();
        }
    }

    /**
     * Rebuilds the drop-down for the first district item from the districts stored for the given
     * city. When isRemove is set, it first clears that item's value and the first zip-code item's
     * value, so a stale district and postcode cannot survive a city change. Nothing changes if the
     * city has no entry in districtsByCity.
     */
    public final void updateDistricts(String city, boolean isRemove) {
        for (VipMemberItemCommon item : items) {
            VipMemberItemCommon.TYPE type = VipMemberItemCommon.TYPE.ADDRESS_DISTRICT;
            if (type.toString().equals(item.getColumnName()) && districtsByCity.containsKey(city)) {
                if (isRemove) {
                    // Views are looked up only for active items; an active item must already have
                    // a view under its column name, or this call fails.
                    if (this.isActive(item)) {
                        this.inputViews.get(type.toString()).setText(null);
                    }
                    item.setValue(null);
                    VipMemberItemCommon.TYPE zipType;
                    // Stops at the first zip-code item, so any later zip-code items keep their
                    // values.
                    for (VipMemberItemCommon zipItem : items) {
                        zipType = VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE;
                        if (zipType.toString().equals(zipItem.getColumnName())) {
                            if (this.isActive(zipItem)) {
                                this.inputViews.get(zipType.toString()).setText(null);
                            }
                            zipItem.setValue(null);
                            break;
                        }
                    }
                }
                List<VipKeyInDropDownEntity> entities = new ArrayList<>();
                VipKeyInDisplay display = new VipKeyInDisplay();
                VipKeyInDropDownEntity entity;
                // Each district name serves as both the shown text and the stored value of its
                // entry.
                for (DistrictList districtList : districtsByCity.get(city)) {
                    entity = new VipKeyInDropDownEntity();
                    entity.setDesc(districtList.getDistrict());
                    entity.setValue(districtList.getDistrict());
                    entities.add(entity);
                }
                display.setDropDownEntities(entities);
                // Replaces the item's whole display object, discarding any earlier entries rather
                // than merging with them.
                item.setDisplay(display);
                // Only the first matching district item is updated.
                break;
            }
        }
    }

}
