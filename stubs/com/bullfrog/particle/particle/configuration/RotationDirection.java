// Stand-in for the particle library: direction a particle turns in.
package com.bullfrog.particle.particle.configuration;

public enum RotationDirection {
    ClockWise,
    CounterClockWise
}
