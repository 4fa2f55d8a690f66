/*
 * Holds build-wide settings: a design version number and a preference key string, exposed as
 * constants on an eagerly created singleton that carries no state of its own.
 */
package com.gartetro.customswitchwidget.managers;

/**
 * Some Building-specific Settings are held here.
 */
public class BuildManager {

    public static final int DESIGN_VERSION = 2;

    public static final String VERSION_PREFERENCE = "Buildmanager.version_preference";

    //----------------------------------------------------------------------------------------------
    // singleton stuff
    //----------------------------------------------------------------------------------------------

    private static final BuildManager INSTANCE = new BuildManager();

    private BuildManager(){}

    public static BuildManager getInstance(){
        return INSTANCE;
    }
}
