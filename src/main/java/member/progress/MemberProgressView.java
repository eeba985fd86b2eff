/*
 * Shows how far a member is from the next level: a title, the amount still missing, the amount
 * needed and a progress bar. The constructor inflates the layout into this view and caches its
 * child views, so setBalanceProgress and setTitle can be called right after construction.
 */
package member.progress;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import price.FormattedAmount;
import price.PriceFormatHelper;
import theme.ThemeManager;

import java.math.BigDecimal;

import app.resources8.DrawableIds;
import com.torlanix.R;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;

public class MemberProgressView extends RelativeLayout {

	public TextView title, currentCondition, upgradeCondition;
	public ProgressBar progressBar;

	public MemberProgressView(Context context) {
		super(context);

		LayoutInflater.from(this.getContext()).inflate(R.layout.member_progress_layout, this);

		View v = this.findViewById(ViewIds.brivanor_progressbar_layout);
		v.setBackgroundResource(DrawableIds.bg_member_progress);
		this.title = (TextView) this.findViewById(ViewIds.brivanor_progressbar_title);
		this.currentCondition = (TextView) this.findViewById(ViewIds.brivanor_progressbar_current_condition);
		this.progressBar = (ProgressBar) this.findViewById(ViewIds.memberzzone_progressbar_progress);
		this.upgradeCondition = (TextView) this.findViewById(ViewIds.brivanor_progressbar_upgrade_condition);
	}

	public void setBalanceProgress(BigDecimal balance, BigDecimal condition) {

		int textSizeDp = 20;
		// The missing amount is clamped at zero. With condition 1000 and balance 1200, it shows 0
		// instead of -200.
		BigDecimal diff = condition.subtract(balance);
		if(diff.compareTo(BigDecimal.ZERO) <= 0){
			diff = BigDecimal.ZERO;
		}
		final FormattedAmount formattedAmount = PriceFormatHelper.format(diff);
		formattedAmount.withSymbol = true;
		final String dataBalance = formattedAmount.toString();

		// This value is passed to ThemeManager, and the color it returns plus the size 20 span
		// cover the whole formatted amount. The size is read as dip because of the true flag.
		int normalColor = Color.parseColor("#ff9933");
		int color = ThemeManager.getInstance().getThemeColor(normalColor);

		SpannableString spannableString = new SpannableString(dataBalance);
		spannableString.setSpan( new ForegroundColorSpan(color), 0, spannableString.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
		spannableString.setSpan( new AbsoluteSizeSpan(textSizeDp, true), 0, spannableString.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

		this.currentCondition.setText(TextUtils.concat(
				this.getContext().getString(StringResourceIds.less_dollar),
				" ",
				spannableString)
		);


		final FormattedAmount formattedAmountStep = PriceFormatHelper.format(condition);
		formattedAmountStep.withSymbol = true;
		final String dataAmount = formattedAmountStep.toString();
		this.upgradeCondition.setText(
				TextUtils.concat(
						this.getContext().getString(StringResourceIds.fullfill_dollar),
						" ",
						dataAmount,
						this.getContext().getString(StringResourceIds.fullfill_dollar_to_upgrade))
		);
		int progress = 0;
		// Skipping a zero condition avoids dividing by zero. With balance 300 and condition 1000,
		// the bar gets 30. A balance of 333 gives 33, because the cast truncates. A balance above
		// the condition gives more than 100, which ProgressBar limits to its maximum.
		if(condition.compareTo(BigDecimal.ZERO) != 0){
			progress = (int) (balance.doubleValue()*100 / condition.doubleValue());
		}

		this.progressBar.setProgress(progress);
	}

	public void setTitle(String title) {
		this.title.setText(title);
	}
}
