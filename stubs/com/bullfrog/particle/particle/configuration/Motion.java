// Stand-in for the particle library: the motion a particle is set up with.
package com.bullfrog.particle.particle.configuration;

public class Motion {
    private final RotationSpec rotationSpec;

    public Motion(RotationSpec rotationSpec) {
        this.rotationSpec = rotationSpec;
    }

    public RotationSpec getRotationSpec() {
        return rotationSpec;
    }
}
