/*
 * Base for reusable view animations. A subclass fills animatorSet in initAnimators. animate resets
 * the view, applies the duration, interpolator, start delay and listener, then starts the set.
 * Each setter returns the same instance so calls chain, and its value takes effect only at the
 * next animate call. setDuration passes through AspectJ around advice; SetDurationClosure then
 * lands in applyDuration, using a join point static part built at class load.
 */
package common.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseAnimatorSet {

    private long startDelay;
    /**
     * Defaults to 500 ms. animate passes it to AnimatorSet.setDuration on every run.
     */
    public long duration = 500L;
    private Interpolator interpolator;
    /**
     * One AnimatorSet per instance, reused by every animate call. That reuse is why listeners are
     * cleared before each run.
     */
    public AnimatorSet animatorSet = new AnimatorSet();
    private AnimatorEventListener listener;
    private static JoinPoint.StaticPart setDurationJoinPoint;

    public static AnimatorEventListener getListener(BaseAnimatorSet baseAnimatorSet)
    {
        // Static accessor used by AnimatorSetListener's dispatch methods. It returns null when no
        // listener has been set.
        return baseAnimatorSet.listener;
    }

    /**
     * The body of setDuration, reached through SetDurationClosure. joinPoint is not used; the same
     * set is returned so calls can be chained.
     */
    public static final BaseAnimatorSet applyDuration(BaseAnimatorSet baseAnimatorSet, long duration, JoinPoint joinPoint)
    {
        baseAnimatorSet.duration = duration;

        return baseAnimatorSet;
    }

    public abstract void initAnimators(View view);

    public static void resetView(View view)
    {
        // Puts every transform back to its identity value so each run starts from a neutral view.
        // For example, a view left at alpha 0 and scale 0.5 returns to alpha 1 and scale 1.
        view.setAlpha(1.0F);
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        view.setRotation(0.0F);
        view.setRotationY(0.0F);
        view.setRotationX(0.0F);
    }

    public BaseAnimatorSet setStartDelay(long delay)
    {
        // animate applies only values above 0. A delay of 0 or less leaves the AnimatorSet's own
        // start delay unchanged.
        this.startDelay = delay;
        return this;
    }

    /**
     * The closure state order, this, boxed duration and join point, must match what
     * SetDurationClosure.run reads.
     */
    public BaseAnimatorSet setDuration(long duration)
    {

        try {
            // The duration is boxed into the join point's argument list; SetDurationClosure
            // unboxes the same value with Conversions.longValue.
            JoinPoint joinPoint = Factory.makeJP(setDurationJoinPoint, this, this, Conversions.longObject(duration));

            aop.aspect.advice.AdviceRunner runner = aop.aspect.advice.AdviceRunner.aspectOf();
            // The state order, this, boxed duration, join point, must match
            // SetDurationClosure.run. The advice's result is cast back to BaseAnimatorSet, which
            // is this set when the advice proceeds.
            return (BaseAnimatorSet) runner.aroundExecution(new SetDurationClosure(new Object[]{this, Conversions.longObject(duration), joinPoint}).linkClosureAndJoinPoint(69648));

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    public BaseAnimatorSet setInterpolator(Interpolator interpolator)
    {
        this.interpolator = interpolator;
        return this;
    }

    public BaseAnimatorSet setListener(AnimatorEventListener listener)
    {
        this.listener = listener;
        return BaseAnimatorSet.this;
    }

    public void playOn(View view)
    {
        // Delegates straight to animate.
        animate(view);
    }

    public void animate(final View target)
    {
        // The order matters: the view is reset and old listeners removed before initAnimators
        // builds the new animations. All settings are applied before start, so this run uses them.
        resetView(target);
        this.animatorSet.removeAllListeners();
        initAnimators(target);
        this.animatorSet.setDuration(this.duration);
        // A null interpolator leaves the set's current interpolator in place.
        if (this.interpolator != null)
            this.animatorSet.setInterpolator(this.interpolator);
        if (this.startDelay > 0L)
            this.animatorSet.setStartDelay(this.startDelay);
        // A fresh AnimatorSetListener is added on each run. The removeAllListeners call above
        // stops earlier ones from firing again.
        if (this.listener != null)
            this.animatorSet.addListener(new AnimatorSetListener(this));
        this.animatorSet.start();
    }

    // Builds the static join point metadata used by the woven advice
    private static void initJoinPoints()
    {
        Factory factory = new Factory("BaseAnimatorSet.java", BaseAnimatorSet.class);
        // Static part for setDuration: a public method taking one long and returning the set.
        setDurationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "duration", "com.fenvetia.bedrock.common.dialog.BaseAnimatorSet", "long", "duration", "", "com.fenvetia.bedrock.common.dialog.BaseAnimatorSet"), 74);
    }

    static
    {
        // Runs at class load, so setDurationJoinPoint is ready before the first setDuration call.
        initJoinPoints();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callbacks registered through setListener. AnimatorSetListener forwards each AnimatorSet
     * event to the method of the same name.
     */
    public static abstract interface AnimatorEventListener
    {
        public abstract void onAnimationStart(Animator animator);

        public abstract void onAnimationCancel(Animator animator);

        public abstract void onAnimationRepeat(Animator animator);

        public abstract void onAnimationEnd(Animator animator);
    }
}
