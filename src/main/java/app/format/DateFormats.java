/*
 * Holds string-resource ids for two date patterns; only the year-month-day one is resolved here,
 * through the app context's resources.
 */
package app.format;

import app.resources8.AppContext;
import app.resources8.StringResourceIds;

public class DateFormats {

	public static final int dateFormatYyyyMmDd = StringResourceIds.date_format_yyyy_mm_dd;
	public static final int dateFormatMmDd = StringResourceIds.date_format_mm_dd;

	public static String getDateFormatYyyyMmDd() {
		return AppContext.getResources().getString(dateFormatYyyyMmDd);
	}
}
