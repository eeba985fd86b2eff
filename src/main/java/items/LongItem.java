/*
 * List entry holding one long value, reported with type code 2.
 */
package items;

public class LongItem implements ItemType {
        public long value;

        public LongItem(long value) {
            this.value = value;
        }

        @Override
        public int getType() {
            return 2;
        }
    }
