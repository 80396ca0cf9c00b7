/*
 * Holds one chat profile: the tenant's endpoint, AppID and credentials, the profile id and last
 * sequence number, and the tenant's id and name. Endpoint, AppID, user name and password match
 * what ChatSessionParameters carries, while profileId and lastSequenceNumber match the extra
 * arguments of Tenant's constructor. The password and its vault id are separate fields, each set
 * on its own.
 */
package com.syratec.rightnow.model;

public class ProfileData {

    private String tenantEndpointUrl;
    private String appID;
    private long lastSequenceNumber;
    private long profileId;
    private String tenantPassword;
    private long tenantPasswordVaultId;
    private String tenantUserName;
    private long tenantId;
    private String tenantName;

    public String getTenantEndpointUrl() {
        return tenantEndpointUrl;
    }

    public void setTenantEndpointUrl(String tenantEndpointUrl) {
        this.tenantEndpointUrl = tenantEndpointUrl;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public long getLastSequenceNumber() {
        return lastSequenceNumber;
    }

    public void setLastSequenceNumber(long lastSequenceNumber) {
        this.lastSequenceNumber = lastSequenceNumber;
    }

    public long getProfileId() {
        return profileId;
    }

    public void setProfileId(long profileId) {
        this.profileId = profileId;
    }

    public String getTenantPassword() {
        return tenantPassword;
    }

    public void setTenantPassword(String tenantPassword) {
        this.tenantPassword = tenantPassword;
    }

    public long getTenantPasswordVaultId() {
        return tenantPasswordVaultId;
    }

    public void setTenantPasswordVaultId(long tenantPasswordVaultId) {
        this.tenantPasswordVaultId = tenantPasswordVaultId;
    }

    public String getTenantUserName() {
        return tenantUserName;
    }

    public void setTenantUserName(String tenantUserName) {
        this.tenantUserName = tenantUserName;
    }

    public long getTenantId() {
        return tenantId;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }
}
