// Stand-in for the ad union's template style (com.quatatec.unitionadbase.config): the action button colour.
package com.quatatec.unitionadbase.config;

public class NativeCustomStyle {
    public int actionBackGroundColor;
}
