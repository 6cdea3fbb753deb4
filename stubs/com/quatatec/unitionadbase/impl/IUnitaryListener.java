// Stand-in for the ad union's exit-template listener (com.quatatec.unitionadbase): the template's "exit" and
// "keep browsing" choices.
package com.quatatec.unitionadbase.impl;

public interface IUnitaryListener {
    void onConfirmExit();

    void onContinueBrowsing();
}
