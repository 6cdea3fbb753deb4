/*
 * Holds the repository manager plus a Gson and the Application. The two public @Inject fields are
 * filled after construction, so they are still null inside the constructor.
 */
package com.pelvivel.outapp.screensaver.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.google.gson.Gson;

import javax.inject.Inject;

/** The charging screensaver's model; its two fields are set by BatteryScreensaverModelMembersInjector. */
public class BatteryScreensaverModel extends BaseModel {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BatteryScreensaverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
