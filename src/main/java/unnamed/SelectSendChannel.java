/*
 * Channel state that never buffers and always suspends on both send and receive. Its offer paths
 * retry until they reach a definite outcome. registerSelect delegates to the superclass while
 * buffered items exist, and otherwise offers through select.trySelect. offerInternal repeats the
 * superclass offer and polls a waiter after each OFFER_RETRY. Both methods return success,
 * failure, suspension, already-selected or a ChannelClosed marker, and throw IllegalStateException
 * for any other value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class SelectSendChannel<E> extends ScopeState<E> {
   @Override
   public final boolean isBufferedSend() {
      return false;
   }

   @Override
   public final boolean isBufferedReceive() {
      return false;
   }

   @Override
   public final boolean isSendSuspending() {
      return true;
   }

   @Override
   public final boolean isReceiveSuspending() {
      return true;
   }

   @Override
   @NotNull
   public Object registerSelect(E element, @NotNull SelectBuilder<?> select) {
      Intrinsics.checkNotNullParameter(select, "select");

      Object result;
      // Loops only on OFFER_RETRY. Suspension, success, already selected and OFFER_FAILED return
      // at once, and any other result must be a ChannelClosed or it throws.
      do {
         if (this.hasBufferedItems()) {
            result = super.registerSelect(element, select);
         } else {
            // The offer outcome goes to trySelect, and a null from trySelect is treated as a
            // failed offer.
            result = select.trySelect(this.tryOffer(element));
            result = result != null ? result : ChannelResult.OFFER_FAILED;
         }

         if (result == CoroutineUtils.getCoroutineSuspended()) {
            return CoroutineUtils.getCoroutineSuspended();
         }

         if (result == ChannelResult.OFFER_FAILED) {
            return ChannelResult.OFFER_FAILED;
         }

         if (result == ChannelResult.OFFER_SUCCESS || result == ChannelResult.ALREADY_SELECTED) {
            return result;
         }
      } while(result == ChannelResult.OFFER_RETRY);

      // Reached only when a result is none of the handled markers and not OFFER_RETRY.
      if (!(result instanceof ChannelClosed)) {
         String message = "Invalid result " + result;
         throw new IllegalStateException(message.toString());
      } else {
         return result;
      }
   }

   @Override
   @NotNull
   public Object offerInternal(E element) {
      Object result;
      // On OFFER_RETRY, polls a waiter and tries again. No waiter gives OFFER_FAILED, success is
      // returned, and a closed marker is returned as it is.
      while(true) {
         result = super.offerInternal(element);
         if (result == ChannelResult.OFFER_FAILED) {
            return ChannelResult.OFFER_FAILED;
         }

         if (result == ChannelResult.OFFER_SUCCESS) {
            return ChannelResult.OFFER_SUCCESS;
         }

         if (result != ChannelResult.OFFER_RETRY) {
            break;
         }

         Waiter<?> waiter = this.pollWaiter(element);
         if (waiter == null) {
            return ChannelResult.OFFER_FAILED;
         }

         // A closed marker found while polling ends the offer with that marker; any other waiter
         // loops back and offers again.
         if (waiter instanceof ChannelClosed) {
            return waiter;
         }
      }

      if (!(result instanceof ChannelClosed)) {
         String message = "Invalid offerInternal result " + result;
         throw new IllegalStateException(message.toString());
      } else {
         return result;
      }
   }
}
