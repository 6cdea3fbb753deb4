/*
 * Passes an ad result to each callback in the float activity's shared list, then empties the list
 * so each waiting callback is told once.
 */
package unnamed;

import com.pelvivel.common.ui.widget.floatwindow.FloatActivity;

import java.util.Iterator;

public final class FloatCallbackDispatcher implements AdCallback {
   @Override
   public void onSuccess() {
      Iterable callbacks = (Iterable)FloatActivity.getCallbacks();
      Iterator iterator = callbacks.iterator();

      while(iterator.hasNext()) {
         AdCallback call = (AdCallback)iterator.next();
         call.onSuccess();
      }

      // The list is cleared only after every callback has run. If a callback throws, the loop
      // stops and the list is not cleared.
      FloatActivity.getCallbacks().clear();
   }

   @Override
   public void onFailure() {
      Iterable callbacks = (Iterable)FloatActivity.getCallbacks();
      Iterator iterator = callbacks.iterator();

      while(iterator.hasNext()) {
         AdCallback call = (AdCallback)iterator.next();
         call.onFailure();
      }

      FloatActivity.getCallbacks().clear();
   }
}
