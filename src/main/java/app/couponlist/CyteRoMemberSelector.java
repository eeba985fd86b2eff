/*
 * RxJava mapping function that takes a CyteRoStatusList and returns the first entry of its
 * MemberCyteRoStatusList. When that list is null or empty, it returns a newly built empty entry
 * instead.
 */
package app.couponlist;

import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList;
import com.torlanix.data.model.cytero.CyteRoStatusList;

import io.reactivex.functions.Function;

public final class CyteRoMemberSelector implements Function {

    /**
     * The function keeps no state, so one shared instance serves every stream.
     */
    public static final CyteRoMemberSelector INSTANCE = new CyteRoMemberSelector();

    @Override
    public final Object apply(Object obj) {
        CyteRoStatusList it = (CyteRoStatusList) obj;

        CyteRoMemberCyteRoStatusList firstMember;
        if (null != it.MemberCyteRoStatusList && !it.MemberCyteRoStatusList.isEmpty()) {
            firstMember = it.MemberCyteRoStatusList.get(0);
        } else {
            firstMember = new CyteRoMemberCyteRoStatusList();
        }
        return firstMember;
    }
}
