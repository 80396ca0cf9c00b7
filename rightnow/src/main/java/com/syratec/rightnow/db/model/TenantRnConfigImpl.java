/*
 * Holds a tenant's RightNow endpoint, username and password for the ITenantConfig interface,
 * loaded from the tenants table. Callers construct it with a tenant id and must call fetchConfig
 * before the getters return anything but their initial values. fetchConfig reads the matching row
 * through TenantRnConfigRowMapper, then asks the customer vault for the password when a vault id
 * is set. Failures are only logged, so a caller cannot tell a failed load from a tenant with no
 * row.
 */
package com.syratec.rightnow.db.model;

import com.syratec.db.dao.F9JdbcDao;
import com.syratec.db.util.DBConnType;
import com.syratec.foundation.SccAppContextUtil;
import com.syratec.foundation.vault.CustomerVaultManager;
import com.syratec.rightnow.db.mapper.TenantRnConfigRowMapper;
import com.mellevan.interfaces.ITenantConfig;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TenantRnConfigImpl implements ITenantConfig {

    private static final Logger LOGGER = LoggerFactory.getLogger(TenantRnConfigImpl.class);

    private static final String QRY_TENANT_RN_CONFIG = "SELECT id, rnUsername, rnEndPoint, rnPasswordVaultId FROM tenants WHERE id = ?";

    private String rnUsername = "";
    private String rnEndpoint = "";
    private String rnPassword = "";
    private long rnPasswordVaultId;

    private Long tenantId;

    public TenantRnConfigImpl(Long tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public String getUrl() {
        return rnEndpoint;
    }

    public String getUsername() {
        return rnUsername;
    }

    @Override
    public String getPassword() {
        return rnPassword;
    }

    public long getPasswordVaultId() {
        return rnPasswordVaultId;
    }

    /**
     * Decrypt rn credentials from tenant vault
     */
    private void decryptTenantCredentials() {
        // A vault id of 0, which getLong yields for a NULL column, skips the lookup and leaves the
        // password unchanged.
        if (this.rnPasswordVaultId > 0) {
            this.rnPassword = CustomerVaultManager.getSecret(this.tenantId, this.rnPasswordVaultId);
        }
    }

    /**
     * Fetch tenant config settings from DB
     */
    public void fetchConfig() {
        // The read connection is opened for this tenant's own id, and try-with-resources closes it
        // on every path.
        try (F9JdbcDao dao = SccAppContextUtil.getDBAccessService().getSccMainDao(tenantId, DBConnType.READ_CONN)) {
            List<RnConfig> rnConfig = dao.query(QRY_TENANT_RN_CONFIG, new Object[] { tenantId },
                    new TenantRnConfigRowMapper());
            // Only the first row is used. With no row, all fields keep their previous values.
            if (!rnConfig.isEmpty()) {
                this.rnEndpoint = rnConfig.get(0).getRnEndPoint();
                this.rnUsername = rnConfig.get(0).getRnUsername();
                this.rnPasswordVaultId = rnConfig.get(0).getRnPasswordVaultId();
                // decrypt rn credentials from vault
                this.decryptTenantCredentials();
            }
        } catch (Exception e) {
            LOGGER.error("Error while getting tenant rn config", e);
        }
    }


}
