/*
 * Relays the four Animator callbacks of one BaseAnimatorSet to that set's AnimatorEventListener,
 * sending each one through AspectJ around advice first. Each on* method builds a JoinPoint from a
 * static part that the static initializer prepares once. It packs this listener, the animator and
 * the join point into the matching closure and hands that to AdviceRunner.aroundExecution. The
 * closure's run then calls the static dispatch method of the same event. That method fetches the
 * listener through BaseAnimatorSet.getListener and forwards the animator to it.
 */
package common.dialog;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AnimatorSetListener
        implements Animator.AnimatorListener {

    private static JoinPoint.StaticPart startJoinPoint;
    private static JoinPoint.StaticPart repeatJoinPoint;
    private static JoinPoint.StaticPart endJoinPoint;
    private static JoinPoint.StaticPart cancelJoinPoint;
    /**
     * The set whose listener gets every relayed event. BaseAnimatorSet.animate creates a new
     * instance for each run, but only when a listener is set.
     */
    public final BaseAnimatorSet baseSet;

    static {
        // Runs at class load, so all four static parts exist before any callback builds its
        // JoinPoint from them.
        initJoinPoints();
    }

    public AnimatorSetListener(final BaseAnimatorSet baseSet) {
        this.baseSet = baseSet;
    }

    public static final void dispatchCancel(AnimatorSetListener animatorSetListener, Animator animator, JoinPoint joinPoint) {
        // The listener is read when the event fires, not when this object is built, so a later
        // setListener call on the set takes effect here. joinPoint is not used.
        BaseAnimatorSet.getListener(animatorSetListener.baseSet).onAnimationCancel(animator);
    }

    public static final void dispatchEnd(AnimatorSetListener animatorSetListener, Animator animator, JoinPoint joinPoint) {
        BaseAnimatorSet.getListener(animatorSetListener.baseSet).onAnimationEnd(animator);
    }

    public static final void dispatchRepeat(AnimatorSetListener animatorSetListener, Animator animator, JoinPoint joinPoint) {
        BaseAnimatorSet.getListener(animatorSetListener.baseSet).onAnimationRepeat(animator);
    }

    public static final void dispatchStart(AnimatorSetListener animatorSetListener, Animator animator, JoinPoint joinPoint) {
        BaseAnimatorSet.getListener(animatorSetListener.baseSet).onAnimationStart(animator);
    }

    // Builds the static join point metadata used by the woven advice
    private static void initJoinPoints() {
        Factory factory = new Factory("BaseAnimatorSet.java", AnimatorSetListener.class);
        // Each static part describes a public void method that takes one Animator parameter, one
        // per callback.
        startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.fenvetia.bedrock.common.dialog.BaseAnimatorSet$1", "android.animation.Animator", "animator", "", "void"), 38);
        repeatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.fenvetia.bedrock.common.dialog.BaseAnimatorSet$1", "android.animation.Animator", "animator", "", "void"), 43);
        endJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.fenvetia.bedrock.common.dialog.BaseAnimatorSet$1", "android.animation.Animator", "animator", "", "void"), 48);
        cancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationCancel", "com.fenvetia.bedrock.common.dialog.BaseAnimatorSet$1", "android.animation.Animator", "animator", "", "void"), 53);
    }

    @Override
    public void onAnimationCancel(final Animator animator) {

        try {

            // The join point records this listener as both the this and the target object, with
            // the animator as its single argument.
            JoinPoint joinPoint = Factory.makeJP(cancelJoinPoint, this, this, animator);

            aop.aspect.advice.AdviceRunner runner = aop.aspect.advice.AdviceRunner.aspectOf();
            // The state order, this, animator, join point, must match the casts in
            // AnimationCancelClosure.run. The listener hears the cancel only if the advice
            // proceeds into the closure.
            runner.aroundExecution(new AnimationCancelClosure(new Object[]{this, animator, joinPoint}).linkClosureAndJoinPoint(69648));

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAnimationEnd(final Animator animator) {

        try {

            JoinPoint joinPoint = Factory.makeJP(endJoinPoint, this, this, animator);

            aop.aspect.advice.AdviceRunner runner = aop.aspect.advice.AdviceRunner.aspectOf();
            // Same pattern as cancel, with the state order read by AnimationEndClosure.run.
            runner.aroundExecution(new AnimationEndClosure(new Object[]{this, animator, joinPoint}).linkClosureAndJoinPoint(69648));

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {

        try {

            JoinPoint joinPoint = Factory.makeJP(repeatJoinPoint, this, this, animator);

            aop.aspect.advice.AdviceRunner runner = aop.aspect.advice.AdviceRunner.aspectOf();
            // Same pattern as cancel, with the state order read by AnimationRepeatClosure.run.
            runner.aroundExecution(new AnimationRepeatClosure(new Object[]{this, animator, joinPoint}).linkClosureAndJoinPoint(69648));

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {

        try {
            JoinPoint joinPoint = Factory.makeJP(startJoinPoint, this, this, animator);

            aop.aspect.advice.AdviceRunner runner = aop.aspect.advice.AdviceRunner.aspectOf();
            // Same pattern as cancel, with the state order read by AnimationStartClosure.run.
            runner.aroundExecution(new AnimationStartClosure(new Object[]{this, animator, joinPoint}).linkClosureAndJoinPoint(69648));

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write "throw rethrow(...)", so the
        // compiler sees the path end. The original throwable, checked or not, reaches the caller
        // unwrapped.
        throw (T) thrown;
    }

}
