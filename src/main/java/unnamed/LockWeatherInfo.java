package unnamed;

/** What the lock screen's clock shows: the time and the three parts of the date line. */
public class LockWeatherInfo {
    public final String time;
    public final String datePart1;
    public final String datePart2;
    public final String datePart3;

    public LockWeatherInfo(String time, String datePart1, String datePart2, String datePart3) {
        this.time = time;
        this.datePart1 = datePart1;
        this.datePart2 = datePart2;
        this.datePart3 = datePart3;
    }
}
