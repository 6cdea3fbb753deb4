// Stand-in for the frame's lunar date holder (com.agile.frame, not served): month and day as written in Chinese.
package com.agile.frame.date;

public class LunarEntity {
    public String lunarMonth;
    public String lunarDay;
}
