/*
 * Read-only view of a tenant configuration: its connection URL and password.
 */
package com.mellevan.interfaces;

public interface ITenantConfig {

    String getUrl();

    String getPassword();
}
