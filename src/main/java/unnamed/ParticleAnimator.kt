/*
 * Drives a list of particles from one ValueAnimator supplied by a ParticleAnimation. The
 * constructor first passes a value from the animation to each particle's setup, then attaches an
 * update listener. Nothing moves until start is called. On every frame, each particle gets
 * rotation deltas added to its angle and X offset, and its speed is set from the rotation spec,
 * duration and fraction.
 */
package unnamed

import android.animation.ValueAnimator

import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.particle.configuration.RotationDirection

class ParticleAnimator(private val particles: List<Particle>, private val animation: ParticleAnimation) {
    private var animator: ValueAnimator? = null

    init {
        initParticles()
        setupAnimator()
    }

    fun initParticles() {
        for (particle in particles) {
            particle.setup(animation.俸铡醘處囀())
        }
    }

    fun setupAnimator() {
        animator = animation.宕呱咮铨歚搜媞鳏册縮媁()
        // The duration is read once, when the listener is attached. Later changes to the
        // animator's duration are not seen by the listener.
        val duration: Long = animator!!.getDuration()
        // One buffer is shared by all frames and particles: index 0 holds the angle delta and
        // index 1 the X offset delta.
        val result = IntArray(2)
        animator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                val progress: Float = animator.getAnimatedFraction()
                for (particle in particles) {
                    result.fill(0) // a particle without rotation keeps its angle and offset
                    particle.getRotation()?.applyRotation(progress, duration, result)
                    particle.setAngle(particle.getAngle() + result[0])
                    particle.setOffsetX(particle.getOffsetX() + result[1])
                    // The !! throws if a particle has no motion, so every particle needs one.
                    val rotationSpec = particle.getMotion()!!.getRotationSpec()
                    // 顺时针为正方向，否则取反
                    var direction = 1
                    if (rotationSpec.getDirection() !== RotationDirection.ClockWise) {
                        direction = -1
                    }
                    // The speed is overwritten, not accumulated. For example, with speed 90,
                    // duration 2000, fraction 0.5 and a counter-clockwise direction, the result is
                    // -1*90*2000*0.5/1000 = -90.
                    particle.setSpeed((direction * rotationSpec.getSpeed() * duration * progress) / 1000f)
                }
            }
        })
    }

    fun start() {
        animator?.start()
    }
}
