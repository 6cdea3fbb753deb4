package unnamed;

import com.agile.frame.integration.FragmentLifecycle;

/**
 * FragmentLifecycle under the name the presenters check for; LazyLoadAppFragment is one.
 */
public interface FragmentLifecycleable extends FragmentLifecycle {
}
