/*
 * Describes one priced item: a title, amount and total as BigDecimal, a sale page id, and an
 * optional description and subtitle.
 */
package imagesettings;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

public interface PriceInfo {
	String getTitle();

	@Nullable
	String getDescription();

	@Nullable
	String getSubtitle();

	BigDecimal getAmount();

	BigDecimal getTotal();

	int getSalePageId();
}
