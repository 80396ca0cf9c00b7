/*
 * Checks that TenantRnConfigImpl reads a tenant's URL and user name from the tenants table and
 * resolves its password through the vault id.
 */
package com.syratec.rightnow.db.model;

import static org.junit.Assert.assertEquals;

import com.syratec.db.dao.F9JdbcDao;
import com.syratec.db.util.DBConnType;
import com.syratec.foundation.SccAppContextUtil;

import org.junit.Test;

public class TenantRnConfigImplTest {

    @Test
    public void fetchConfigReadsTheTenantRowAndTheVaultPassword() {
        F9JdbcDao db = SccAppContextUtil.getDBAccessService().getSccMainDao(F9JdbcDao.UNKNOWN_TENANT, DBConnType.READ_CONN);
        db.update("DELETE FROM tenants");
        db.update("INSERT INTO tenants (id, name, rnUsername, rnEndPoint, rnPasswordVaultId) VALUES "
            + "(7, 'acme', 'rnuser', 'http://rn.example/acme', 1), (8, 'beta', 'betauser', 'http://rn.example/beta', 0)");

        // Vault id 1 must resolve to a non-empty password.
        TenantRnConfigImpl config = new TenantRnConfigImpl(7L);
        config.fetchConfig();
        assertEquals("http://rn.example/acme", config.getUrl());
        assertEquals("rnuser", config.getUsername());
        assertEquals("secret", config.getPassword());

        // Vault id 0 gives an empty password, while the user name is still read.
        config = new TenantRnConfigImpl(8L);
        config.fetchConfig();
        assertEquals("betauser", config.getUsername());
        assertEquals("", config.getPassword());

        // Tenant 9 has no row, so every value comes back empty instead of failing.
        config = new TenantRnConfigImpl(9L);
        config.fetchConfig();
        assertEquals("", config.getUrl());
        assertEquals("", config.getUsername());
        assertEquals("", config.getPassword());
    }
}
