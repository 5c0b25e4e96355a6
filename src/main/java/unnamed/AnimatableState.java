/*
 * Holds an animated value together with its velocity, its target and per-component bounds,
 * converting between values and float vectors through a VectorConverter. The constructor builds an
 * AnimState from the starting value, creates observable states for the animating flag and the
 * target, and picks default bounds to match the velocity vector's dimension. animateTo builds a
 * TargetAnimation from the current value and velocity and hands an AnimateLambda to
 * MutatorLock.mutate. coerceToBounds clamps against the bounds, and reset clears velocity, frame
 * time and the animating flag.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class AnimatableState 
{
    public final VectorConverter typeConverter;
    public final Object initialValue;
    public final AnimState animationState;
    public final MutableValue isAnimating;
    public final MutableValue targetValue;
    public final MutatorLock mutatorMutex;
    public final AnimVector defaultMin;
    public final AnimVector defaultMax;
    public final AnimVector minBound;
    public final AnimVector maxBound;

    public AnimatableState(Object initialValue, VectorConverter typeConverter, Object initialTargetValue) 
    {
        this.typeConverter = typeConverter;
        this.initialValue = initialTargetValue;
        Object initialVelocityVector = null;
        int defaultsMask = 60;
        this.animationState = new AnimState(typeConverter, initialValue, initialVelocityVector, defaultsMask);
        this.isAnimating = ComposeUtilsKt.createMutableState(Boolean.FALSE);
        this.targetValue = ComposeUtilsKt.createMutableState(initialValue);
        this.mutatorMutex = new MutatorLock();
        new ValueBox(initialTargetValue);
        AnimVector vectorSpec = this.animationState.velocity;
        // The velocity vector's class selects the default minimum: Vector1 to Vector3 get their
        // own bounds, and any other class falls back to the four-component bounds.
        this.defaultMin = vectorSpec instanceof Vector1 ? VectorBounds.MIN_1 : vectorSpec instanceof Vector2 ? VectorBounds.MIN_2 : vectorSpec instanceof Vector3 ? VectorBounds.MIN_3 : VectorBounds.MIN_4;
        this.defaultMax = vectorSpec instanceof Vector1 ? VectorBounds.MAX_1 : vectorSpec instanceof Vector2 ? VectorBounds.MAX_2 : vectorSpec instanceof Vector3 ? VectorBounds.MAX_3 : VectorBounds.MAX_4;
        // The bounds start equal to the defaults, and coerceToBounds compares against exactly
        // these objects.
        this.minBound = defaultMin;
        this.maxBound = defaultMax;
    }

    /**
     * @param defaultsMask when bit 4 is set, {@code initialTargetValue} is replaced by null
     */
    public AnimatableState(Object initialValue, VectorConverter typeConverter, Object initialTargetValue, int defaultsMask)
    {
        // For example, a defaultsMask of 4 or 6 passes null as the target value, while 0 or 8
        // passes initialTargetValue through unchanged.
        this(initialValue, typeConverter, (defaultsMask & 4) != 0 ? 
                null : initialTargetValue);
    }
    
    public static Object animateTo(AnimatableState __this__, Object obj, AnimSpec animationSpec, Resumable resumable) 
    {
        Object step1, step2, step5;
        VectorConverter step3;
        TargetAnimation step4;
        // The velocity is turned into a value here so the lambda gets it as an object, then
        // converted back to a vector for TargetAnimation's initial velocity.
        step1 = __this__.typeConverter.fromVector.invoke(__this__.animationState.velocity);
        step2 = __this__.getValue();
        step3 = __this__.typeConverter;
        step4 = new TargetAnimation(animationSpec, step3, step2, obj, (AnimVector) step3.toVector.invoke(step1));
        // The last frame time is read at call time and handed to the lambda.
        long j = __this__.animationState.lastFrameTime;
        step5 = new AnimateLambda(__this__, step1, step4, j, null);
        MutatorLock mvarMutatorMutex = __this__.mutatorMutex;
        return MutatorLock.mutate(mvarMutatorMutex, step5, resumable);
    }

    public final Object getValue() 
    {
        return animationState.valueState.getValue();
    }

    public final Object coerceToBounds(Object value) 
    {
        boolean requiresClamping = false;
        // Clamping is attempted only when either bound differs from its dimension's default;
        // otherwise the value is returned without conversion.
        if (!RuntimeFunctions.areEqual(this.minBound, this.defaultMin) || !RuntimeFunctions.areEqual(this.maxBound, this.defaultMax)) 
        {
            AnimVector mvarTypeConverter = (AnimVector) typeConverter.toVector.invoke(value);
            int i1 = 0;
            for (int cmp = mvarTypeConverter.size(); i1 < cmp; ++i1) 
            {
                // For a 2-component value (5, -3) with min (0, 0) and max (4, 10), component 0
                // becomes 4 and component 1 becomes 0.
                if (mvarTypeConverter.get(i1) < this.minBound.get(i1) || mvarTypeConverter.get(i1) > this.maxBound.get(i1)) 
                {
                    float val = mvarTypeConverter.get(i1);
                    float minBound = this.minBound.get(i1);
                    float maxBounds = this.maxBound.get(i1);
                    
                    mvarTypeConverter.set(i1, RangesKt.coerceIn(val, minBound, maxBounds));
                    requiresClamping = true;
                }
            }
            // If every component was already in range, the original value object is returned
            // rather than a reconverted copy.
            if (requiresClamping) 
            {
                return this.typeConverter.fromVector.invoke(mvarTypeConverter);
            }
        }
        return value;
    }

    public final void reset()
    {
        AnimState mvarAnimationState = this.animationState;
        mvarAnimationState.velocity.reset();
        // lastFrameTime becomes Long.MIN_VALUE, the value the next animateTo will read and pass
        // on.
        mvarAnimationState.lastFrameTime = 0x8000000000000000L;
        isAnimating.setValue(Boolean.FALSE);
    }
}
