/*
 * Row holder for one tenant id, filled by TenantServerIdRowMapper.
 */
package com.syratec.rightnow.db.model;

public class TenantServerId {

    private long tenantId;

    public long getTenantId() {
        return tenantId;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }
}
