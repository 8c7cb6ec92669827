/*
 * Exposes the app's custom C2D_MESSAGE permission name as a string constant.
 */
package br.com.evvonex.classicpiano;

public final class Manifest {

    public final static class permission {

        public static final String C2D_MESSAGE = "br.com.evvonex.classicpiano.permission.C2D_MESSAGE";
    }
}
