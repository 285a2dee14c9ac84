// Stand-in for the particle library: an animation over particles: the motion the particles are set up with
// and the animator that drives them.
package com.bullfrog.particle.animation;

import android.animation.ValueAnimator;

import com.bullfrog.particle.particle.configuration.Motion;

public class ParticleAnimation {
    private final Motion motion;
    private final long duration;

    public ParticleAnimation(Motion motion, long duration) {
        this.motion = motion;
        this.duration = duration;
    }

    /** The motion each particle is set up with. */
    public Motion 俸铡醘處囀() {
        return motion;
    }

    /** A new animator running from 0 to 1 over the duration. */
    public ValueAnimator 宕呱咮铨歚搜媞鳏册縮媁() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        return animator;
    }
}
