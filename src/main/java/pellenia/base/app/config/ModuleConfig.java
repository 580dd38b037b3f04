/*
 * Process-wide holder of server ApiSettings, with every access locked on the single config
 * instance. set rejects null, and get fills in a default ApiSettings when none has been set, so
 * isEnableByServer always has settings to query.
 */
package pellenia.base.app.config;

import pellenia.base.api.dto.settings.ApiSettings;
import pellenia.base.app.module.Module;

public class ModuleConfig {

    private static ModuleConfig config = new ModuleConfig();
    private ApiSettings settings;


    private ModuleConfig(){}

    public static void set(ApiSettings settings){
        synchronized (config){

            if(settings == null){
                throw new IllegalStateException("Object can't be null ");
            }

            config.settings = settings;
        }
    }
    /**
     * A default filled here is replaced by any later call to set.
     */
    public static ModuleConfig get(){
        synchronized (config){

            if(config.settings == null){
                config.settings = new ApiSettings();
            }

            return config;
        }
    }

    public boolean isEnableByServer(Module module){

        synchronized (config){
            // The lookup key is module.name(), so a module is matched by that exact name.
            return settings.isEnabled(module.name());
        }
    }
}
