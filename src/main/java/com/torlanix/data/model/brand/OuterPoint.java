package com.torlanix.data.model.brand;

/**
 * The member's points at the brand's outer system (read from the outer user point URL). Data is
 * null unless ReturnCode is API0001.
 */
public class OuterPoint {
    public String ReturnCode;
    public String Message;
    public OuterPointData Data;

    public static class OuterPointData {
        public String Point;
    }
}
