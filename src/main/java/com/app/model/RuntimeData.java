/*
 * Process-wide singleton with one AppConfig, whose public fields BaseApplication fills and which
 * ApiClient and the tests read.
 */
package com.app.model;

public class RuntimeData {
    private static final RuntimeData instance = new RuntimeData();
    private final AppConfig appConfig = new AppConfig();

    public static RuntimeData getInstance() {
        return instance;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public static class AppConfig {
        public String umengKey;
        public String channel;
        public String serverUrl;
    }
}
