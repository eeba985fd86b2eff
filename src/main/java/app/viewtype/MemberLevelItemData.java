package app.viewtype;

/**
 * The member-level title row of a member-tier promotion (item type 8): the member card name.
 */
public class MemberLevelItemData implements PromoteItem<Object> {

    public final String memberLevel;

    public MemberLevelItemData(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    @Override
    public int getItemType() {
        return 8;
    }
}
