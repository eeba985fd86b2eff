package imagesettings;

/**
 * 可勾選的物件。
 */
public interface Checkable {
	/**
	 * 檢查可檢查標識的當前狀態。
	 */
	boolean isChecked();
}
