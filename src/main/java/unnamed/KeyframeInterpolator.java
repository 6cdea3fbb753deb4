package unnamed;

import java.util.List;

public class KeyframeInterpolator
  extends KeyframeAnimationBase<ScalePair>
{
  public final ScalePair interpolatedValue = new ScalePair();
  
  public KeyframeInterpolator(List<AnimationKeyframe<ScalePair>> keyframes)
  {
    super(keyframes);
  }
  
  @Override
  public ScalePair interpolate(AnimationKeyframe<ScalePair> keyframe, float progress)
  {
    if ((keyframe.startValue != null) && (keyframe.endValue != null))
    {
      ScalePair startValue = (ScalePair)keyframe.startValue;
      ScalePair endValue = (ScalePair)keyframe.endValue;
      KeyframeValueCallback<ScalePair> callback = this.valueCallback;
      if (callback != null) {
        ScalePair callbackValue = callback.resolve(keyframe.startFrame, keyframe.endFrame.floatValue(), startValue, endValue, progress, getLinearProgress(), getInterpolatedProgress());
        if (callbackValue != null) {
          return callbackValue;
        }
      }
      this.interpolatedValue.set(MathHelper.lerp(startValue.getScaleX(), endValue.getScaleX(), progress), MathHelper.lerp(startValue.getScaleY(), endValue.getScaleY(), progress));
      return this.interpolatedValue;
    }
    throw new IllegalStateException("Missing values for keyframe.");
  }
}
