package core.provider;

import com.example.data.models.config.BuildConfigDataDTO;

/**
 * Build konfigürasyon değerlerini sağlayan arayüz.
 */
public interface BuildConfigProvider {
    /**
     * Returns build configuration values bundled in one BuildConfigDataDTO object.
     */
    BuildConfigDataDTO getBuildConfigData();
}
