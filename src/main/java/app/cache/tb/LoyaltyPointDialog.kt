package app.cache.tb

import android.content.Context
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.torlanix.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Asks how much of the order to pay with loyalty points. The member keys in an amount of money;
 * [CheckoutInput.points] points are worth [CheckoutInput.dollars], so the amount is cut to whole
 * steps of [CheckoutInput.dollars] and to what the usable points are worth. Confirming reports
 * (true, points used, amount) to [onDataChanged]; cancelling reports nothing.
 */
class LoyaltyPointDialog(
    private val context: Context,
    private val data: CheckoutInput,
    private val onDataChanged: (Boolean, BigDecimal, BigDecimal) -> Unit
) {

    fun show() {
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(data.pointsAmount.stripTrailingZeros().toPlainString())
            setSelection(text.length)
        }
        AlertDialog.Builder(context)
            .setTitle(data.title)
            .setMessage(data.ruleDescription)
            .setView(input)
            .setPositiveButton(context.getString(R.string.ok)) { _, _ ->
                val amount = input.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
                val points = pointsFor(amount)
                onDataChanged(true, points, amountFor(points))
            }
            .setNegativeButton(context.getString(R.string.cancel), null)
            .show()
    }

    /** The points that pay for amount: whole steps of the ratio, at most the usable points. */
    private fun pointsFor(amount: BigDecimal): BigDecimal {
        if (data.points.signum() <= 0 || data.dollars.signum() <= 0 || amount.signum() <= 0) return BigDecimal.ZERO
        val steps = amount.divide(data.dollars, 0, RoundingMode.DOWN)
        val maxSteps = data.usablePoints.divide(data.points, 0, RoundingMode.DOWN)
        return steps.min(maxSteps).multiply(data.points)
    }

    /** What the points are worth. */
    private fun amountFor(points: BigDecimal): BigDecimal =
        if (data.points.signum() <= 0) BigDecimal.ZERO
        else points.divide(data.points, 0, RoundingMode.DOWN).multiply(data.dollars)
}
