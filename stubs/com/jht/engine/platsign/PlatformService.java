package com.jht.engine.platsign;

/**
 * Stand-in for the launcher's platform service (a device program), served by the host when the app
 * binds com.garsavel.launcher/com.jht.engine.platsign.PlatformService. Its answer is the licence:
 * this device is not registered, so the series is always empty.
 */
public class PlatformService extends IPlatformService.Stub {
    @Override
    public String getCustomIsbn() {
        return "";
    }

    @Override
    public String getSeries() {
        return "";
    }

    @Override
    public String getFlashID() {
        return "";
    }

    @Override
    public String getCertification() {
        return "";
    }
}
