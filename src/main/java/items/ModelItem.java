/*
 * List entry wrapping one CouponHistory record, reported with type code 0, which is distinct from
 * codes 1 and 2.
 */
package items;

import coupon.exchange.CouponHistory;

public class ModelItem implements ItemType {
        public CouponHistory model;

        public ModelItem(CouponHistory model) {
            this.model = model;
        }

        @Override
        public int getType() {
            return 0;
        }
    }
