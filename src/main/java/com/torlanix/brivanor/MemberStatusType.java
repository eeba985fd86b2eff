package com.torlanix.brivanor;

/**
 * The member's status (VipMember.StatusTypeDef), from the lowest level to the highest: a normal
 * member, a VIP (online) member and a VIP member of the physical stores as well.
 */
public enum MemberStatusType {
    Normal(1),
    Vip(2),
    LocationVip(3);

    private final int memberStatusLevel;

    MemberStatusType(int memberStatusLevel) {
        this.memberStatusLevel = memberStatusLevel;
    }

    /**
     * The name as the server writes it in StatusTypeDef.
     */
    public String getName() {
        return name();
    }

    public int getMemberStatusLevel() {
        return memberStatusLevel;
    }

    /**
     * The level of the status the server wrote (case ignored); 0 for an unknown status, below
     * every known one.
     */
    public static int getMemberStatusLevelByMemberStatus(String memberStatus) {
        for (MemberStatusType type : values()) {
            if (type.getName().equalsIgnoreCase(memberStatus)) {
                return type.getMemberStatusLevel();
            }
        }
        return 0;
    }
}
