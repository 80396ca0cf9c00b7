// Stand-in for the platform's SccAppConfigService: an application's block of the settings (application.conf, -D overrides).
package com.syratec.foundation;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

import org.springframework.stereotype.Service;

@Service
public class SccAppConfigService {

    public Config getAppSvcSetting(String app) {
        return ConfigFactory.load().getConfig(app);
    }
}
