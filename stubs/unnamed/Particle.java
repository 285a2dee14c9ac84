// Stand-in for the particle library's particle: its angle, horizontal offset and speed, turned by the
// rotation made from the motion it is set up with.
package unnamed;

import com.bullfrog.particle.particle.configuration.Motion;
import com.bullfrog.particle.particle.configuration.Rotation;

public class Particle {
    private final int radius;
    private Motion motion;
    private Rotation rotation;
    private float angle;
    private float offsetX;
    private float speed;

    public Particle(int radius) {
        this.radius = radius;
    }

    public void setup(Motion motion) {
        this.motion = motion;
        rotation = new Rotation(motion.getRotationSpec(), radius);
    }

    public Motion getMotion() {
        return motion;
    }

    public Rotation getRotation() {
        return rotation;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
