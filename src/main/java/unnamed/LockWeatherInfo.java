/*
 * Immutable holder of four strings for the lock clock (time, date, weekday and lunar), each set
 * once by the constructor.
 */
package unnamed;

/** What the lock screen's clock shows: the time and the three parts of the date line. */
public class LockWeatherInfo {
    public final String time;
    public final String date;
    public final String weekday;
    public final String lunar;

    public LockWeatherInfo(String time, String date, String weekday, String lunar) {
        this.time = time;
        this.date = date;
        this.weekday = weekday;
        this.lunar = lunar;
    }
}
