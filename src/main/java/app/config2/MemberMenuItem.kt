/*
 * Enumerates member menu entries, each carrying a lowercase snake_case string value; this enum
 * defines no lookup from a string.
 */
package app.config2

enum class MemberMenuItem(val value: String) {
    NONE("none"),
    LOYALTY_POINT("loyalty_point"),
    COUPON_POINT_EXCHANGE("coupon_point_exchange"),
    PRESENT_OPEN_CARD("present_open_card"),
    PRESENT_BIRTHDAY("present_birthday"),
    REWARD_POINT("reward_point"),
    REGULAR_ORDER_MANAGEMENT("regular_order_management"),
    MEMBER_INFO("member_info"),
    LEVEL_DESCRIPTION("level_description"),
    CUSTOM_LINK("custom_link"),
    VIP_OTHER_INFO("vip_other_info"),
    QUESTION("question"),
    SHOP_QA("shop_qa"),
    LOCATION_BOOK("location_book"),
    INVOICE("invoice"),
    MEMBER_RIGHT("member_right"),
    /**
     * The entry name and its value differ here: CREDIT_CARD_COMMON maps to "credit_card".
     */
    CREDIT_CARD_COMMON("credit_card"),
    CHANGE_PASSWORD("change_password"),
    LOGOUT("logout"),
    DELETE_ACCOUNT_ENTRY("delete_account_entry");

    companion object
}
