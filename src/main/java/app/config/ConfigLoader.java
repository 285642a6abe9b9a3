/*
 * Declares one no-argument method that returns configuration as a String.
 */
package app.config;

public interface ConfigLoader {
    String loadConfigFromAssets();
}
