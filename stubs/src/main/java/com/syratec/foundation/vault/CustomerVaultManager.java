// Stand-in for the platform's customer vault: a tenant's secret is the setting vault.<tenantId>.<vaultId>.
package com.syratec.foundation.vault;

import com.typesafe.config.ConfigFactory;

public class CustomerVaultManager {

    public static String getSecret(long tenantId, long vaultId) {
        return ConfigFactory.load().getString("vault." + tenantId + "." + vaultId);
    }
}
