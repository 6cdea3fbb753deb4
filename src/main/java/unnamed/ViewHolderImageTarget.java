/*
 * Glide image target for a list item. It sizes the item's image view to the item width before the
 * drawable is shown. The height follows the drawable's aspect ratio, reduced by an integer factor
 * and capped at twice the item width. The view-holder and width passed to the constructor are
 * fixed for the life of the target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewHolderImageTarget extends DrawableImageViewTarget {
   public final BaseViewHolder $holder;
   public final int $itemWidth;

   @Override
   public void onResourceReady(@NotNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
      Intrinsics.checkNotNullParameter(resource, "resource");
      // Scale the drawable to the item width, capping the height at twice the width.
      int scale = resource.getIntrinsicWidth() > 0 ? Math.max(resource.getIntrinsicWidth() / this.$itemWidth, 1) : 1;
      // Example: itemWidth 300 and a 900x2700 drawable give scale 3 and height 900, capped to 600.
      // A 200-wide drawable gives 200/300 = 0, raised to scale 1 by max. If the intrinsic height
      // is unknown (zero or less), the height is the cap. A positive intrinsic width needs a
      // non-zero itemWidth, or the division throws.
      int height = resource.getIntrinsicHeight() <= 0 ? this.$itemWidth * 2 : RangesKt.coerceAtMost(resource.getIntrinsicHeight() / scale, this.$itemWidth * 2);

      View itemView = this.$holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
      ImageView imageView = (AppCompatImageView) itemView.findViewById(com.pelvivel.beauty.wallpaper.R.id.imageIv);
      Intrinsics.checkNotNullExpressionValue(imageView, "holder.itemView.imageIv");
      ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
      // If there are no layout params, the view keeps its size and only the drawable is set.
      if (layoutParams != null) {
         layoutParams.width = this.$itemWidth;
      }

      if (layoutParams != null) {
         layoutParams.height = height;
      }

      // Runs after the layout params are changed, so the drawable is set on a view that already
      // has its new size.
      super.onResourceReady(resource, transition);
   }

   public ViewHolderImageTarget(int itemWidth, BaseViewHolder holder, ImageView view) {
      super(view);
      this.$itemWidth = itemWidth;
      this.$holder = holder;
   }
}
