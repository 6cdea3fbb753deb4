// Stand-in for the MVPArms-like frame com.agile.frame (not served): a view whose fragment lifecycle events can be bound.
package com.agile.frame.integration;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface FragmentLifecycle {
    Subject<FragmentEvent> provideLifecycleSubject();
}
