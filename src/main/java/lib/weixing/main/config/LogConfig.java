/*
 * Constant switch that LogUtil reads; true lets its messages through.
 */
package lib.weixing.main.config;

public class LogConfig {
    public static final boolean ENABLED = true;
}
