/*
 * Gives each list entry an integer type code, so that mixed entries can be told apart.
 */
package items;

public interface ItemType {
       int getType();
   }
