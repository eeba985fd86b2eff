/*
 * List entry that carries no data and reports type code 1.
 */
package items;

public class DividerItem implements ItemType {
        @Override
        public int getType() {
            return 1;
        }
    }
