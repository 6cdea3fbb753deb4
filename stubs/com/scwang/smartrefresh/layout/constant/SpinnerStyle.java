// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (com.scwang.smartrefresh, not served): how a header or footer
// sits while pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, MatchLayout
}
