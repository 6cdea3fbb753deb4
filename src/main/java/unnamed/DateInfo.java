/*
 * Immutable value holder whose four strings are set once in the constructor and read directly as
 * public fields; no formatting happens here.
 */
package unnamed;

/** The lock screen's date line: date, weekday, lunar date and festival (empty when none). */
public class DateInfo {
    public final String date;
    public final String weekday;
    public final String lunar;
    public final String festival;

    public DateInfo(String date, String weekday, String lunar, String festival) {
        this.date = date;
        this.weekday = weekday;
        this.lunar = lunar;
        this.festival = festival;
    }
}
