/*
 * Supplies fixed build settings: each call returns a new BuildConfigDataDTO built from constant
 * strings, the integer 236 and false.
 */
package com.example.general.data;

import com.example.data.models.config.BuildConfigDataDTO;

import core.provider.BuildConfigProvider;

public final class BuildConfigProviderImpl implements BuildConfigProvider {
    public static final int $stable = 0;

    @Override
    public BuildConfigDataDTO getBuildConfigData() {
        return new BuildConfigDataDTO("com.example.app", "com.example.app", "YOUR_APP_TOKEN_ID", "https://links.example/invite", "100.19", 236, false);
    }
}
