/*
 * Declares two getters, one returning DeviceInfo and one returning YsDeviceInfoDTO, for
 * implementers to supply.
 */
package core.provider;

import app.config.DeviceInfo;

import com.example.data.models.ys.YsDeviceInfoDTO;

/**
 * Cihaz bilgilerini sağlayan arayüz.
 */
public interface DeviceInfoProvider {
    DeviceInfo getDeviceInfo();

    YsDeviceInfoDTO getDeviceInfoForYs();
}
