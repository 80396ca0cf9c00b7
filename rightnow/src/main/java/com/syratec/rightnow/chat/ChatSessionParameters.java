/*
 * Per-tenant settings that a Tenant is built from: endpoint, credentials and timeout go to the
 * stub, the AppID goes to the request header, and tenantId goes only into log lines.
 */
package com.syratec.rightnow.chat;

public class ChatSessionParameters {

    /**
     * Copied into the ClientRequestHeader that every request carries.
     */
    private String appID;
    /**
     * Milliseconds; the stub uses it as both connect and read timeout, and 0 means no limit.
     */
    private int socketTimeout;
    private String tenantEndpointUrl;
    private long tenantId;
    private String tenantPassword;
    private String tenantUserName;

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public String getTenantEndpointUrl() {
        return tenantEndpointUrl;
    }

    public void setTenantEndpointUrl(String tenantEndpointUrl) {
        this.tenantEndpointUrl = tenantEndpointUrl;
    }

    public long getTenantId() {
        return tenantId;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantPassword() {
        return tenantPassword;
    }

    public void setTenantPassword(String tenantPassword) {
        this.tenantPassword = tenantPassword;
    }

    public String getTenantUserName() {
        return tenantUserName;
    }

    public void setTenantUserName(String tenantUserName) {
        this.tenantUserName = tenantUserName;
    }
}
