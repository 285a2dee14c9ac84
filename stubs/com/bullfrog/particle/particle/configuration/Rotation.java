// Stand-in for the particle library: turns a particle around a circle of the given radius. applyRotation
// writes the change since its previous call: result[0] the angle (degrees), result[1] the horizontal offset.
package com.bullfrog.particle.particle.configuration;

public class Rotation {
    private final RotationSpec spec;
    private final int radius;
    private int lastAngle;
    private int lastOffset;

    public Rotation(RotationSpec spec, int radius) {
        this.spec = spec;
        this.radius = radius;
    }

    public void applyRotation(float progress, long duration, int[] result) {
        int sign = spec.getDirection() == RotationDirection.ClockWise ? 1 : -1;
        int angle = Math.round(sign * spec.getSpeed() * duration * progress / 1000f);
        int offset = (int) Math.round(radius * Math.sin(Math.toRadians(angle)));
        result[0] = angle - lastAngle;
        result[1] = offset - lastOffset;
        lastAngle = angle;
        lastOffset = offset;
    }
}
