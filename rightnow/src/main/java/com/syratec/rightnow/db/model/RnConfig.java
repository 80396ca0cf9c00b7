/*
 * Plain holder for a tenant's RN endpoint, user name, password and password vault id. Its names
 * follow the rnEndPoint, rnUsername and rnPasswordVaultId columns that the tests fill in the
 * tenants table, and the password is held next to its vault id.
 */
package com.syratec.rightnow.db.model;

public class RnConfig {

    private long tenantId;
    private String rnEndPoint;
    private String rnPassword;
    private long rnPasswordVaultId;
    private String rnUsername;

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public String getRnEndPoint() {
        return rnEndPoint;
    }

    public void setRnEndPoint(String rnEndPoint) {
        this.rnEndPoint = rnEndPoint;
    }

    public void setRnPassword(String rnPassword) {
        this.rnPassword = rnPassword;
    }

    public long getRnPasswordVaultId() {
        return rnPasswordVaultId;
    }

    public void setRnPasswordVaultId(long rnPasswordVaultId) {
        this.rnPasswordVaultId = rnPasswordVaultId;
    }

    public String getRnUsername() {
        return rnUsername;
    }

    public void setRnUsername(String rnUsername) {
        this.rnUsername = rnUsername;
    }
}
