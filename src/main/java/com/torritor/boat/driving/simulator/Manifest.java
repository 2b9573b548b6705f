/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.torritor.boat.driving.simulator;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.torritor.boat.driving.simulator.permission.C2D_MESSAGE";
    }
}
