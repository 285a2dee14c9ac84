// Stand-in for the particle library: how a particle turns: direction and speed in degrees per second.
package com.bullfrog.particle.particle.configuration;

public class RotationSpec {
    private final RotationDirection direction;
    private final float speed;

    public RotationSpec(RotationDirection direction, float speed) {
        this.direction = direction;
        this.speed = speed;
    }

    public RotationDirection getDirection() {
        return direction;
    }

    public float getSpeed() {
        return speed;
    }
}
